/*
 * Plays a local video in a VideoView built in code, with no layout resource; start packs a path
 * and a title into the launching Intent, and onCreate reads them back.
 */
package com.tool.newtool18.ui.dkplayer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Plays a video file full screen; the title names it.
 */
public class DkPlayerActivity extends AppCompatActivity {

    /**
     * Path and title travel as the extras "path" and "title"; a non-activity context needs
     * FLAG_ACTIVITY_NEW_TASK, which is not added here.
     */
    public static void start(Context context, String path, String title, boolean encrypted) {
        Intent intent = new Intent(context, DkPlayerActivity.class);
        intent.putExtra("path", path);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("title"));
        VideoView videoView = new VideoView(this);
        setContentView(videoView);
        // The MediaController gives play, pause and seek controls over this view.
        videoView.setMediaController(new MediaController(this));
        videoView.setVideoPath(getIntent().getStringExtra("path"));
        // VideoView begins playback once the file is prepared, so start can be called right after
        // setting the path.
        videoView.start();
    }
}
