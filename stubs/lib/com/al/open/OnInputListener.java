// Stand-in for SplitEditTextView (not served by the registry): told when every box is filled.
package com.al.open;

public abstract class OnInputListener {

    public abstract void onInputFinished(String content);
}
