/*
 * Shows a story one page image at a time from the shared page-URL list, with a "current/total"
 * counter, and moves through pages by a horizontal swipe on the image or by the button handlers.
 * onCreate first lowers the getDoc count by one and saves it to the day's file. It then binds
 * views, builds the action bar, reads the page count, loads page 0 and sets up the ad view. That
 * order matters because setpage needs both the bound views and numRead. Each page is loaded with
 * Glide, and a loading overlay stays visible until the request succeeds or fails.
 */
package garvanex.best4u.vn.view.screen;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.HashMap;

import garvanex.best4u.vn.DTAPP;
import garvanex.best4u.vn.R;
import garvanex.best4u.vn.model.tool.FileHelper;
import garvanex.best4u.vn.object.interfaces.addBitMap;
import garvanex.best4u.vn.object.model.Language;

public class ReadStoryActivity extends AppCompatActivity implements addBitMap {
    private ImageView imgPageStory, imvAD;
    private TextView txvNumPageRead;
    private RelativeLayout latLoading, mAdView;
    /**
     * Zero-based index into getArrStrory; the counter shows it plus one.
     */
    private int numPageRead = 0;
    private boolean set = true;
    private int numRead;
    /**
     * Filled only through chenanh, keyed by link.
     */
    private HashMap<String, Bitmap> arrImageStory;
    private Language language;
    /**
     * Touch-down coordinates kept from ACTION_DOWN until ACTION_UP; only initialX decides the page
     * turn.
     */
    float initialX, initialY;

    @Override
    protected void onResume() {
        DTAPP.getData().setNextS(true);
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        DTAPP.getData().setNextS(false);
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_read_story);
        DTAPP.getData().setContext(this);
        /**
         * luu doc
         */
        // Opening the reader lowers getDoc by one and saves it to today's file before any page
        // loads. ViewAdActivity reads that file, under the same name, and adds to the count.
        DTAPP.getData().getFileHelper().setDoc(DTAPP.getData().getFileHelper().getDoc() - 1);
        DTAPP.getData().getFileHelper().saveToFile(this, FileHelper.today());
        anhXa();
        init();
        setup();
        setClick();
        // A move of 0 loads the first page, since numPageRead starts at 0 and the clamp keeps it
        // there.
        setpage(0);
        setUpAD();
    }

    public void setUpAD() {
        mAdView = findViewById(R.id.adView);
        imvAD = findViewById(R.id.imgAD);
        DTAPP.getData().getAword().setUpAd(mAdView, this, imvAD);
    }


    private void anhXa() {
        txvNumPageRead = findViewById(R.id.txvNumPageRead);
        imgPageStory = findViewById(R.id.imgPageStory);
        latLoading = findViewById(R.id.latLoading);
    }

    private void init() {
        language = new Language();
        arrImageStory = new HashMap<>();
    }

    private void setup() {
        setUpActionBar();
        // numRead is read once here, so the clamping in setpage uses the list size at creation
        // time.
        numRead = DTAPP.getData().getArrStrory().size();
    }

    private void setUpActionBar() {
        ActionBar actionBar = getSupportActionBar();
        TextView tv = new TextView(getApplicationContext());
        ActionBar.LayoutParams layoutParams = new ActionBar.LayoutParams(-51, ViewGroup.LayoutParams.WRAP_CONTENT);
        tv.setLayoutParams(layoutParams);
        // This text is replaced two lines below by the story title, so the action bar's own title
        // never shows.
        tv.setText(actionBar.getTitle());
        tv.setTextColor(Color.WHITE);
        tv.setTextSize(20);
        tv.setGravity(Gravity.CENTER_VERTICAL);
        tv.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/aaaaaaaaa.ttf"));
        tv.setText(DTAPP.getData().getTitleStrory());
        // Using only DISPLAY_SHOW_CUSTOM hides the default title so the custom TextView takes its
        // place.
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(tv);
        // Turns the up arrow back on after the display options were replaced; the arrow leads to
        // onSupportNavigateUp.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    }

    private void setClick() {
        imgPageStory.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getActionMasked();

                switch (action) {
                    case (MotionEvent.ACTION_DOWN):
                        initialX = event.getX();
                        initialY = event.getY();
                        // Returning true for ACTION_DOWN keeps the MOVE and UP events of the same
                        // gesture coming to this listener.
                        return true;
                    case (MotionEvent.ACTION_MOVE):
                        return true;
                    case (MotionEvent.ACTION_UP): {
                        float finalX = event.getX();
                        // horizontal swipe turns the page
                        if (initialX < finalX) {
                            setpage(1);
                        }

                        if (initialX > finalX) {
                            setpage(-1);
                        }

                        return true;
                    }
                    default:

                        return true;
                }

            }
        });
    }

    public void back(View v) {
        onBackPressed();
    }

    /**
     * Adds move to the index, clamps it to 0..numRead-1, updates the counter and starts the load.
     * Example: numRead 5, index 4, move +1 gives 5, clamped back to 4, counter "5/5", and the same
     * page is requested again.
     */
    private void setpage(int move) {
        numPageRead += move;
        if (numPageRead <= 0)
            numPageRead = 0;
        if (numPageRead >= numRead)
            numPageRead = numRead - 1;
        txvNumPageRead.setText((numPageRead + 1) + "/" + numRead);
        latLoading.setVisibility(View.VISIBLE);
        // thumbnail(0.5f) shows a half-size version first. Both listener methods return false, so
        // Glide still puts the result or error into imgPageStory after the overlay is hidden.
        Glide.with(this).load(DTAPP.getData().getArrStrory().get(numPageRead)).crossFade().diskCacheStrategy(DiskCacheStrategy.ALL).thumbnail(0.5f).listener(new RequestListener<String, GlideDrawable>() {
            @Override
            public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                latLoading.setVisibility(View.GONE);
                return false;
            }

            @Override
            public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                latLoading.setVisibility(View.GONE);
                return false;
            }
        }).into(imgPageStory);
    }

    /**
     * Steps back one page; unnextpage below steps forward one.
     */
    public void nextpage(View v) {
        setpage(-1);
    }

    public void unnextpage(View v) {
        setpage(1);
    }

    public void share(View v) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        // Shares the getUrlAdwords value as plain text through the system chooser.
        sendIntent.putExtra(Intent.EXTRA_TEXT, DTAPP.getData().getUrlAdwords());
        startActivity(Intent.createChooser(sendIntent, "Share using"));
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void chenanh(String link, Bitmap bitmap) {
        arrImageStory.put(link, bitmap);
    }
}
