// Stand-in for GSYVideoPlayer (not served by the registry): the player's event callback; the app
// only ever clears it.
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {
}
