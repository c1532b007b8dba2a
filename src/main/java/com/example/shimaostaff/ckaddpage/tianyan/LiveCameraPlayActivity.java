/*
 * Plays one camera stream with a title bar and back button. goTo passes the URL and title as
 * extras; initViews reads them and builds an ExoPlayer bound to the layout's PlayerView that
 * starts as soon as it is ready; onDestroy stops and releases it. Rotation follows the sensor in
 * all four directions.
 */
package com.example.shimaostaff.ckaddpage.tianyan;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ck.internalcontrol.base.BaseActivity;
import com.example.shimaostaff.R;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

public class LiveCameraPlayActivity extends BaseActivity {


    @BindView(R.id.head_view)
    RelativeLayout headView;
    @BindView(R.id.iv_top_bg)
    ImageView ivTopBg;
    /**
     * Exists from initViews to onDestroy and is null afterwards.
     */
    private SimpleExoPlayer player;
    private String spUrl,title;

    private PlayerView playerView;

    /**
     * Extras "spUrl" and "title" are the keys initViews reads back.
     */
    public static void goTo(Context context, String spUrl,String title) {
        Intent intent = new Intent(context, LiveCameraPlayActivity.class);
        intent.putExtra("spUrl", spUrl);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);
        spUrl = getIntent().getStringExtra("spUrl");
        title = getIntent().getStringExtra("title");

        // Must be found before initViewPay, which attaches the player to it.
        playerView = (PlayerView) findViewById(R.id.video_view);//视频播放控制界面


        RelativeLayout backParent = (RelativeLayout) findViewById(R.id.backParent);
        backParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView headerTitle = (TextView) findViewById(R.id.headerTitle);
        // The player is set up before the title; a null title leaves the layout's header text.
        initViewPay();
        if (title!=null){
            headerTitle.setText(title);
        }
    }

    @Override
    protected int setContentId() {
        return R.layout.activity_live_camera_play;

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

    }

    @Override
    public void onDestroy() {

        // Stop then release frees the decoder and network connection; nulling the field stops any
        // reuse after destroy.
        player.stop();
        player.release();
        player = null;

        super.onDestroy();
    }

    private void initViewPay() {

        player = ExoPlayerFactory.newSimpleInstance(this);
        Uri videoURI = Uri.parse(spUrl);
        String userAgent = Util.getUserAgent(this, "applicationName");
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this, userAgent);
        // ExtractorMediaSource reads progressive media containers from the URI through the data
        // source built above.
        ExtractorMediaSource videoSource = new ExtractorMediaSource.Factory(dataSourceFactory).createMediaSource(videoURI);
        playerView.setPlayer(player);
        player.prepare(videoSource);
        // Playback begins once enough is buffered, with no tap from the user.
        player.setPlayWhenReady(true);

    }

}
