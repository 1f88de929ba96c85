/*
 * Shows a story's name and banner image above three tabs (chapters, videos, pictures), swapping
 * the matching fragment into the vpFragment container, plus two language buttons. onCreate starts
 * a background request to the story's ad API. When the request returns, the shared ad settings get
 * either an ad id (mode 1) or a banner image and link. A language button flips the shared Vn flag.
 * setUpLanguage then reloads the current list through getReloadScreen and relabels the tabs from
 * Language. currentTab records which tab is shown and decides whether setUpLanguage reloads
 * anything.
 */
package garvanex.best4u.vn.view.screen;

import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;

import java.io.IOException;

import garvanex.best4u.vn.DTAPP;
import garvanex.best4u.vn.R;
import garvanex.best4u.vn.object.model.Language;

import org.json.JSONObject;

public class StroryAllActyvity extends AppCompatActivity implements FragmentChangeListener {
    ImageView imEn, imVn;
    View imgEn, imgVn;
    private TextView txvChapter, txvVideo, txvCheAnh, txvNameStoryAll;
    private ImageView imgImgStoryAll;
    Language language;
    /**
     * -1 until onCreate ends, then 0 chapters, 1 videos, 2 pictures.
     */
    int currentTab = -1;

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
        setContentView(R.layout.activity_strory_all_actyvity);
        DTAPP.getData().setContext(this);
        // The request runs off the main thread, and its result only touches the shared ad
        // settings, so it may finish before or after the views are bound.
        new MyAsyncTask().execute();
        anhXa();
        init();
        setup();
        setClick();
        String title = getResources().getString(R.string.app_name);
        TextView txvtitle = findViewById(R.id.txvtitle);
        txvtitle.setText(title);
        // The chapter list is the first fragment. Because changeFragment always adds to the back
        // stack, this first entry is stacked too.
        changeFragment(new ListStoryActivity(), true);
        // Runs while currentTab is still -1, so this first call only sets the tab labels and
        // reloads nothing.
        setUpLanguage();
        currentTab = 0;
    }

    private void anhXa() {
        imgEn = findViewById(R.id.imgEn);
        imgVn = findViewById(R.id.imgVn);
        imEn = findViewById(R.id.imEn);
        imVn = findViewById(R.id.imVn);
        txvChapter = findViewById(R.id.txvChapter);
        txvVideo = findViewById(R.id.txvVideo);
        txvCheAnh = findViewById(R.id.txvCheAnh);
        txvNameStoryAll = findViewById(R.id.txvNameStoryAll);
        imgImgStoryAll = findViewById(R.id.imgImgStoryAll);
    }

    private void init() {
        language = new Language();
    }

    private void setup() {
        txvNameStoryAll.setText(DTAPP.getData().getStoryAll().getTen());
        Glide.with(this).load(DTAPP.getData().getStoryAll().getBoxHeader()).crossFade().diskCacheStrategy(DiskCacheStrategy.ALL).thumbnail(0.5f).listener(new RequestListener<String, GlideDrawable>() {
            @Override
            public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                return false;
            }
        }).into(imgImgStoryAll);
    }

    private void setClick() {
        // Each button acts only when the flag differs, so pressing the language already in use
        // does nothing. imEn sets Vn to false and shows imgVn in place of imgEn; imVn does the
        // reverse.
        imEn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (DTAPP.getData().getVn()) {
                    imgEn.setVisibility(View.GONE);
                    imgVn.setVisibility(View.VISIBLE);
                    DTAPP.getData().setVn(false);
                    setUpLanguage();
                }
            }
        });
        imVn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!DTAPP.getData().getVn()) {
                    imgEn.setVisibility(View.VISIBLE);
                    imgVn.setVisibility(View.GONE);
                    DTAPP.getData().setVn(true);
                    setUpLanguage();

                }
            }
        });
    }

    private void setUpLanguage() {
        // Tabs 0 and 1 take the same reload call; tab 2 and the initial -1 only get new labels.
        if (currentTab == 0)
            DTAPP.getData().getReloadScreen().reload();
        else if (currentTab == 1)
            DTAPP.getData().getReloadScreen().reload();

        txvChapter.setText(language.tileReadStory());
        txvVideo.setText(language.tileViewVideo());
        txvCheAnh.setText(language.titleCheAnh());

    }

    /**
     * Greys all three tabs, then marks the chosen one white, so exactly one tab is highlighted.
     */
    private void setchoose(TextView txt) {
        txvCheAnh.setBackgroundColor(Color.parseColor("#f1f0f0"));
        txvVideo.setBackgroundColor(Color.parseColor("#f1f0f0"));
        txvChapter.setBackgroundColor(Color.parseColor("#f1f0f0"));
        txt.setBackgroundColor(Color.WHITE);
    }

    public void chapter(View v) {
        setchoose(txvChapter);
        currentTab = 0;
        changeFragment(new ListStoryActivity(), true);
    }

    public void video(View v) {
        setchoose(txvVideo);
        currentTab = 1;
        changeFragment(new ListVideoFragment(), true);
    }

    public void cheanh(View v) {
        currentTab = 2;
        changeFragment(new ListAnhChe(), true);
        setchoose(txvCheAnh);
    }

    @Override
    public void changeFragment(Fragment fragment, boolean addStack) {
        String tag = fragment.getClass().getName();
        FragmentManager fm = getSupportFragmentManager();
        boolean backStateFound = fm.popBackStackImmediate(tag, 0);

        if (!backStateFound && fm.findFragmentByTag(tag) == null) {
            FragmentTransaction transaction = fm.beginTransaction();
            if (addStack)
                transaction.replace(R.id.vpFragment, fragment, tag);
            else
                transaction.add(R.id.vpFragment, fragment, tag);
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            transaction.addToBackStack(tag);
            transaction.commit();
        }
    }

    public void backs(View v) {
        // Closes the screen with finish() directly, so unlike onBackPressed it leaves the NextS
        // flag as it is.
        finish();

    }

    class MyAsyncTask extends AsyncTask<Void, Void, Void> {
        private String data;

        @Override
        protected Void doInBackground(Void... voids) {
            OkHttpClient client = new OkHttpClient();
            Request request = new Request.Builder().url(DTAPP.getData().getStoryAll().getAPI_ADWORD()).build();
            try {
                data = client.newCall(request).execute().body().string();
            } catch (IOException e) {
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            try {
                // With data null, the ad settings stay as they were. The reply must hold an "arr"
                // array whose first object has "mode" as a numeric string. Any exception, such as
                // a missing key or a bad number, stops processing at that step and is ignored.
                if (data != null) {
                    JSONObject obj = new JSONObject(data);
                    obj = obj.getJSONArray("arr").getJSONObject(0);
                    int mode = Integer.parseInt(obj.getString("mode"));
                    if (mode == 1) {
                        DTAPP.getData().getAword().setAdOrImg(true);
                        DTAPP.getData().getAword().setIdAdword(obj.getString("idadword"));
                    } else {
                        DTAPP.getData().getAword().setAdOrImg(false);
                        DTAPP.getData().getAword().setUrlImg(obj.getString("banner"));
                        DTAPP.getData().getAword().setUrlLink(obj.getString("link"));
                    }
                }
            } catch (Exception e) {
            }
        }
    }
}
