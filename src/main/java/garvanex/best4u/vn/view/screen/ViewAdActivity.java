/*
 * Runs a 10-second countdown round whose end adds one to the getDoc count in 8 of the 10 outcomes
 * of r.nextInt(10). It also offers a rewarded video that adds five and uses up one of the getXem
 * views. Both counts are read from the day's file in onCreate and written back on every change
 * through addCoins. The timer is cancelled in onPause and rebuilt in onResume from the seconds
 * left. Pause, resume and destroy are passed on to the rewarded ad. Both buttons refuse to act
 * once numview reaches 0 or below.
 */
package garvanex.best4u.vn.view.screen;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import java.util.Random;

import garvanex.best4u.vn.DTAPP;
import garvanex.best4u.vn.R;
import garvanex.best4u.vn.model.tool.FileHelper;
import garvanex.best4u.vn.object.model.Language;

public class ViewAdActivity extends AppCompatActivity
        implements RewardedVideoAdListener {
    /**
     * Stays below the threshold of 2 in addCoins, so a won round never uses up a view.
     */
    private static final int GAME_OVER_REWARD = 1;


    /**
     * In seconds; createTimer multiplies by 1000.
     */
    private static final long COUNTER_TIME = 10;
    /**
     * Seconds left, rounded up, set on every tick and used by resumeGame.
     */
    private long timeRemaining;
    private boolean gameOver;
    private boolean gamePaused;
    private RewardedVideoAd rewardedVideoAd;
    private CountDownTimer countDownTimer;
    private int coinCount = 0;
    private TextView coinCountText;
    private TextView game_title;
    private int numview = 0;
    private Button checkVideo;
    private Button showVideoButton;
    Language language = new Language();
    Random r = new Random();

    /**
     * id quan cao
     */
    private String AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

    @Override
    public void onBackPressed() {
        DTAPP.getData().setNextS(false);
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_ad);
        DTAPP.getData().setContext(this);
        /**
         * doc file
         */
        // Same day-based name as in ReadStoryActivity, so this reads the count that screen
        // lowered.
        DTAPP.getData().getFileHelper().ReadFile(this, FileHelper.today());
        coinCount = DTAPP.getData().getFileHelper().getDoc();
        numview = DTAPP.getData().getFileHelper().getXem();
        // Must come before loadRewardedVideoAd, since loadAd takes AD_UNIT_ID.
        AD_UNIT_ID = DTAPP.getData().getAword().setUpAdVideo(this);
        /**
         * quang cao
         */
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        // The listener is set before loading so the load and reward callbacks reach this screen.
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadRewardedVideoAd();

        game_title = findViewById(R.id.game_title);
        game_title.setText(language.game_titlevd());
        checkVideo = findViewById(R.id.retry_button);
        checkVideo.setText(language.btnCheckVideo());
        // Both buttons stay hidden until a round's onFinish.
        checkVideo.setVisibility(View.INVISIBLE);
        checkVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (numview <= 0) {
                    Toast.makeText(ViewAdActivity.this, language.endViewVideo(), Toast.LENGTH_SHORT).show();
                    return;
                }
                startGame();
            }
        });
        showVideoButton = findViewById(R.id.show_video_button);
        showVideoButton.setText(language.btnViewVideo());
        showVideoButton.setVisibility(View.INVISIBLE);
        showVideoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (numview <= 0) {
                    Toast.makeText(ViewAdActivity.this, language.endViewVideo(), Toast.LENGTH_SHORT).show();
                    return;
                }
                showRewardedVideo();
            }
        });

        coinCountText = findViewById(R.id.coin_count_text);
        coinCountText.setText(language.txvNumViewVideo() + numview + "\n" + language.txvNumRead() + coinCount);
        // Starts the first round at once; the buttons must already be bound because startGame
        // hides them.
        startGame();
    }

    @Override
    public void onPause() {
        super.onPause();
        pauseGame();
        rewardedVideoAd.pause(this);
    }

    @Override
    public void onResume() {
        DTAPP.getData().setNextS(true);
        super.onResume();
        // Only a paused, unfinished round is rebuilt from timeRemaining; a finished round stays
        // finished.
        if (!gameOver && gamePaused) {
            resumeGame();
        }
        rewardedVideoAd.resume(this);
    }

    @Override
    public void onDestroy() {
        rewardedVideoAd.destroy(this);
        super.onDestroy();
    }

    private void pauseGame() {
        countDownTimer.cancel();
        gamePaused = true;
    }

    private void resumeGame() {
        createTimer(timeRemaining);
        gamePaused = false;
    }

    private void loadRewardedVideoAd() {
        // Skips a new request while an ad is already loaded, so repeated rounds don't load again.
        if (!rewardedVideoAd.isLoaded()) {
            rewardedVideoAd.loadAd(AD_UNIT_ID, new AdRequest.Builder().build());
        }
    }

    /**
     * coins above 2 marks a video reward: 5 uses up a view, while the round's 1 or 0 does not.
     * Example: coinCount 3, numview 2, addCoins(5) gives 8 and 1, both saved. addCoins(0) still
     * refreshes the text and saves.
     */
    private void addCoins(int coins) {
        coinCount += coins;
        if (coins > 2)
            numview--;
        coinCountText.setText(language.txvNumViewVideo() + numview + "\n" + language.txvNumRead() + coinCount);
        DTAPP.getData().getFileHelper().setDoc(coinCount);
        DTAPP.getData().getFileHelper().setXem(numview);
        DTAPP.getData().getFileHelper().saveToFile(this, FileHelper.today());
    }

    private void startGame() {
        checkVideo.setVisibility(View.INVISIBLE);
        showVideoButton.setVisibility(View.INVISIBLE);
        loadRewardedVideoAd();
        createTimer(COUNTER_TIME);
        gamePaused = false;
        gameOver = false;
    }

    private void createTimer(long time) {
        final TextView textView = findViewById(R.id.timer);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Ticks every 50 ms over time seconds.
        countDownTimer = new CountDownTimer(time * 1000, 50) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division plus one rounds up: 9950 ms shows 10, 950 ms shows 1, so no
                // tick shows 0.
                timeRemaining = ((millisUntilFinished / 1000) + 1);
                textView.setText(language.countTime() + timeRemaining);
            }

            @Override
            public void onFinish() {
                // The video button appears only if an ad is ready when the round ends; otherwise
                // it stays hidden until a later round.
                if (rewardedVideoAd.isLoaded()) {
                    showVideoButton.setVisibility(View.VISIBLE);
                }
                // nextInt(10) gives 0 to 9, and 8 of those 10 values are below 8.
                if (r.nextInt(10) < 8) {
                    textView.setText(language.endCountTimeWin());
                    addCoins(GAME_OVER_REWARD);
                } else {
                    textView.setText(language.endCountTime());
                    addCoins(0);
                }
                checkVideo.setVisibility(View.VISIBLE);
                gameOver = true;
            }
        };
        countDownTimer.start();
    }

    private void showRewardedVideo() {
        // Hidden before showing, so the same ad can't be started twice from the button.
        showVideoButton.setVisibility(View.INVISIBLE);
        if (rewardedVideoAd.isLoaded()) {
            rewardedVideoAd.show();
        }
    }

    @Override
    public void onRewardedVideoAdLoaded() {
    }

    @Override
    public void onRewardedVideoAdOpened() {
    }

    @Override
    public void onRewardedVideoStarted() {
    }

    @Override
    public void onRewardedVideoAdClosed() {
        // Loads the next ad as soon as one closes, ready for the next round.
        loadRewardedVideoAd();
    }

    @Override
    public void onRewarded(RewardItem reward) {
        // Always adds 5 and ignores the amount in the RewardItem.
        addCoins(5);
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
    }

}
