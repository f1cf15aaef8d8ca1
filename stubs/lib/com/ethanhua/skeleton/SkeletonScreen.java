// Stand-in for the skeleton library (not served by the registry): a placeholder shown over a view
// while its data loads.
package com.ethanhua.skeleton;

public interface SkeletonScreen {

    void show();

    void hide();
}
