// Stand-in for GSYVideoPlayer (not served by the registry): stops every player that is playing.
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class GSYVideoManager {

    public static void releaseAllVideos() {
        StandardGSYVideoPlayer.releaseAll();
    }
}
