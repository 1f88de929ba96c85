/*
 * Runs the app through Robolectric as a user would: the launcher, a story's three tabs, the
 * reader, the language flags, the ad area and the video-ads screen. A MockWebServer answers every
 * load from the answers map set by a test, else from the stub file at the same path, and it logs
 * each path so tests can check what was fetched. Loads deliver on the paused main looper, so tests
 * call idle() after each step that loads.
 */
package garvanex.best4u.vn.view.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.CALLS_REAL_METHODS;
import static org.mockito.Mockito.mockStatic;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.squareup.okhttp.mockwebserver.Dispatcher;
import com.squareup.okhttp.mockwebserver.MockResponse;
import com.squareup.okhttp.mockwebserver.MockWebServer;
import com.squareup.okhttp.mockwebserver.RecordedRequest;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

import garvanex.best4u.vn.DTAPP;
import garvanex.best4u.vn.R;
import garvanex.best4u.vn.model.tool.FileHelper;

import okio.Buffer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.MockedStatic;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/**
 * The app as a user runs it, from the launcher on, against stubs/server served by a local
 * server whose addresses replace http://127.0.0.1:8000.
 */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final MockWebServer server = new MockWebServer();
    /**
     * Each request path with its query, in order; a copy-on-write list because the server records
     * from its own threads while tests read it.
     */
    private final List<String> paths = new CopyOnWriteArrayList<>();
    /**
     * Answers a test sets before a load, keyed by path without query; they take precedence over
     * the stub files.
     */
    private final Map<String, MockResponse> answers = new HashMap<>();
    /**
     * Set after start but before any request, so dispatch can use it when rewriting stubs.
     */
    private String base;

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                paths.add(request.getPath());
                // Everything from the first ? on is dropped, so one stub answers every query
                // string, such as both language variants of a list.
                String file = request.getPath().replaceAll("\\?.*", "");
                if (answers.containsKey(file))
                    return answers.get(file);
                try {
                    byte[] data = Files.readAllBytes(Paths.get("stubs/server" + file));
                    if (file.endsWith(".json"))
                        return new MockResponse().setBody(new String(data, "UTF-8").replace("http://127.0.0.1:8000", base));
                    return new MockResponse().setBody(new Buffer().write(data));
                } catch (Exception e) {
                    return new MockResponse().setResponseCode(404);
                }
            }
        });
        server.start();
        base = server.url("").toString().replaceAll("/$", "");
        // MainActivity's "server" setting now points at the stub story list.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("server", base + "/storyall.json").commit();
        // the loads run at once, and their results wait on the main looper
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // DTAPP is one shared instance, so each test resets it to Vietnamese, which the expected
        // labels and addresses assume.
        DTAPP.getData().setVn(true);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private static void idle() {
        // Runs what is queued on the main looper, such as load results and fragment changes.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String today() {
        Calendar now = Calendar.getInstance();
        // Day and month are padded to two digits, then comes the year: 11 January 2026 gives
        // "11012026".
        return String.format(Locale.US, "%02d%02d%d", now.get(Calendar.DAY_OF_MONTH), now.get(Calendar.MONTH) + 1, now.get(Calendar.YEAR));
    }

    /**
     * Saves today's counters, as an earlier run of the app left them.
     */
    private static void store(int doc, int xem) {
        FileHelper earlier = new FileHelper();
        earlier.setDoc(doc);
        earlier.setXem(xem);
        // Saved under today(), so the app's ReadFile at launch sees the same day and keeps these
        // counts instead of the defaults.
        earlier.saveToFile(RuntimeEnvironment.getApplication(), today());
    }

    private static String stored() throws Exception {
        // The raw counter file: day, reads and views joined by k.
        return new String(Files.readAllBytes(RuntimeEnvironment.getApplication().getFileStreamPath("dataappmanga").toPath()));
    }

    private static Intent tap(ListView list, int i) {
        list.performItemClick(null, i, 0);
        // The intent of the next activity started anywhere in the app, or null if none was
        // started.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private StroryAllActyvity openStory(int i) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The story list must arrive before the tap, or row i would not exist yet.
        idle();
        StroryAllActyvity all = Robolectric.buildActivity(StroryAllActyvity.class, tap((ListView) main.findViewById(R.id.lvList), i)).setup().get();
        idle();
        return all;
    }

    private static ListView tabList(StroryAllActyvity all) {
        return (ListView) all.findViewById(R.id.vpFragment).findViewById(R.id.lvList);
    }

    private ReadStoryActivity openReader() {
        // Opens the first chapter of the first story. This needs reads left, or the tap starts
        // ViewAdActivity and the reader gets the wrong intent.
        return Robolectric.buildActivity(ReadStoryActivity.class, tap(tabList(openStory(0)), 0)).setup().get();
    }

    @Test
    public void launcherListsStoriesByNameAndOpensTheTappedOne() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        ListView list = (ListView) main.findViewById(R.id.lvList);
        assertEquals("Blue Lotus", list.getAdapter().getItem(0));
        assertEquals("Zen Garden", list.getAdapter().getItem(1));

        StroryAllActyvity all = openStory(1);
        assertEquals("Zen Garden", text(all, R.id.txvNameStoryAll));
        assertEquals("Best4u Manga", text(all, R.id.txvtitle));
        assertTrue(all.getSupportFragmentManager().findFragmentById(R.id.vpFragment) instanceof ListStoryActivity);
        // The header picture is fetched off the main looper, so the test polls for up to 10
        // seconds, 200 waits of 50 ms, until the server logs that request.
        for (int n = 0; n < 200 && !paths.contains("/img/header.png"); n++) {
            Thread.sleep(50);
            idle();
        }
        assertTrue(paths.contains("/img/header.png"));
        all.backs(null);
        assertTrue(all.isFinishing());
    }

    @Test
    public void launcherShowsErrorWhenServerFails() {
        answers.put("/storyall.json", new MockResponse().setResponseCode(500));
        Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        // A 500 answer makes parsing fail, so Language's errorInternet text is shown.
        assertEquals("Lỗi Đường Truyền", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void chapterOpensReaderWhichTurnsPagesAndUsesOneRead() throws Exception {
        // Four reads and five views left today, so the first chapter opens the reader.
        store(4, 5);
        ListView chapters = tabList(openStory(0));
        assertEquals(2, chapters.getAdapter().getCount());
        Intent read = tap(chapters, 0);
        assertEquals(ReadStoryActivity.class.getName(), read.getComponent().getClassName());
        assertEquals("Chapter 1", DTAPP.getData().getTitleStrory());

        ReadStoryActivity reader = Robolectric.buildActivity(ReadStoryActivity.class, read).setup().get();
        assertEquals("1/3", text(reader, R.id.txvNumPageRead));
        reader.nextpage(null);
        assertEquals("1/3", text(reader, R.id.txvNumPageRead));
        View page = reader.findViewById(R.id.imgPageStory);
        // A drag on the page from x 10 to x 90 at the same height turns one page forward.
        page.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        page.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 90, 10, 0));
        assertEquals("2/3", text(reader, R.id.txvNumPageRead));
        reader.unnextpage(null);
        reader.unnextpage(null);
        assertEquals("3/3", text(reader, R.id.txvNumPageRead));
        // Opening the chapter used one read, 4 becoming 3, however many pages were turned; views
        // stay 5 and the file already holds both.
        assertEquals(3, DTAPP.getData().getFileHelper().getDoc());
        assertEquals(today() + "k3k5", stored());
        reader.back(null);
        assertTrue(reader.isFinishing());

        // The tap checks getDoc when it happens, so with no reads left the next chapter goes to
        // ViewAdActivity.
        DTAPP.getData().getFileHelper().setDoc(0);
        assertEquals(ViewAdActivity.class.getName(), tap(chapters, 1).getComponent().getClassName());
    }

    @Test
    public void videoAndPictureTabsLoadAndVideoPlays() {
        StroryAllActyvity all = openStory(0);
        all.findViewById(R.id.txvVideo).performClick();
        idle();
        assertEquals(Color.WHITE, ((ColorDrawable) all.findViewById(R.id.txvVideo).getBackground()).getColor());
        ListView videos = tabList(all);
        assertEquals(1, videos.getAdapter().getCount());
        Intent play = tap(videos, 0);
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        assertEquals("video/mp4", play.getType());
        assertEquals(base + "/video/one.mp4", play.getDataString());

        all.findViewById(R.id.txvCheAnh).performClick();
        idle();
        assertEquals(2, tabList(all).getAdapter().getCount());
        all.findViewById(R.id.txvChapter).performClick();
        idle();
        assertTrue(all.getSupportFragmentManager().findFragmentById(R.id.vpFragment) instanceof ListStoryActivity);
    }

    private static void assertTabs(StroryAllActyvity all, String chapter, String video, String cheAnh) {
        assertEquals(chapter, text(all, R.id.txvChapter));
        assertEquals(video, text(all, R.id.txvVideo));
        assertEquals(cheAnh, text(all, R.id.txvCheAnh));
    }

    private List<String> chapterLoads() {
        return paths.stream().filter(p -> p.startsWith("/chapters.json")).collect(Collectors.toList());
    }

    @Test
    public void languageFlagsRelabelTabsAndReloadTheList() {
        StroryAllActyvity all = openStory(0);
        all.findViewById(R.id.imEn).performClick();
        idle();
        assertTabs(all, "Manga", "Anime", "Draw");
        List<String> loads = chapterLoads();
        // The chapter tab reloaded from the English address, whose query ends in &EN.
        assertTrue(loads.get(loads.size() - 1).endsWith("&EN"));
        all.findViewById(R.id.imEn).performClick();
        // Tapping the flag of the language already chosen starts no new chapter load.
        assertEquals(loads, chapterLoads());

        all.findViewById(R.id.imVn).performClick();
        idle();
        assertTabs(all, "Đọc Truyện", "Xem Phim", "Chọn ảnh");
        loads = chapterLoads();
        assertTrue(loads.get(loads.size() - 1).endsWith("&VN"));
    }

    @Test
    public void adSettingsShowBannerPictureOrAdMobBannerAndShareTheLink() {
        ReadStoryActivity reader = openReader();
        View imgAD = reader.findViewById(R.id.imgAD);
        // The stub ad settings choose picture mode, so the picture shows and a tap opens its link.
        assertEquals(View.VISIBLE, imgAD.getVisibility());
        imgAD.performClick();
        Intent open = shadowOf(reader).getNextStartedActivity();
        assertEquals(base + "/img/banner.png", open.getDataString());
        reader.share(null);
        // share starts a chooser, and the shared text sits in the intent it wraps.
        Intent share = shadowOf(reader).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(base + "/img/banner.png", share.getStringExtra(Intent.EXTRA_TEXT));

        // With mode 1 and an idadword, the next story screen switches the shared Aword to an AdMob
        // banner with that unit id.
        answers.put("/ad.json", new MockResponse().setBody("{\"arr\":[{\"mode\":\"1\",\"idadword\":\"ca-app-pub-1/2\"}]}"));
        reader = openReader();
        RelativeLayout adView = (RelativeLayout) reader.findViewById(R.id.adView);
        assertEquals(View.GONE, reader.findViewById(R.id.imgAD).getVisibility());
        // setUpAd adds the banner after the layout's other children, so the banner is the last
        // child.
        assertEquals("ca-app-pub-1/2", ((AdView) adView.getChildAt(adView.getChildCount() - 1)).getAdUnitId());
    }

    @Test
    public void videoAdsScreenAddsReadsAndRefusesAtZeroViews() throws Exception {
        // Calendar.getInstance returns 11 January 2026 for both the app and today(); other
        // Calendar methods run as usual.
        MockedStatic<Calendar> clock = mockStatic(Calendar.class, CALLS_REAL_METHODS);
        clock.when(Calendar::getInstance).thenAnswer(call -> new GregorianCalendar(2026, Calendar.JANUARY, 11));
        store(0, 1);
        ViewAdActivity ad = Robolectric.buildActivity(ViewAdActivity.class).setup().get();
        // With every nextInt at 0, the countdown ends with one read added, so the 0 stored reads
        // show as 1.
        ad.r = new Random() {
            @Override
            public int nextInt(int bound) {
                return 0;
            }
        };
        // Advances the main looper by 11 seconds of fake time, enough for the countdown to end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertEquals("+ 1 lần đọc", text(ad, R.id.timer));
        assertEquals("Số lần xem video còn lại : 1\nSố lần đọc còn lại : 1", text(ad, R.id.coin_count_text));
        assertEquals(View.VISIBLE, ad.findViewById(R.id.show_video_button).getVisibility());

        ad.findViewById(R.id.show_video_button).performClick();
        // Watching a video costs one view and adds five reads, 1 becoming 6, and the file is saved
        // at once.
        assertEquals("Số lần xem video còn lại : 0\nSố lần đọc còn lại : 6", text(ad, R.id.coin_count_text));
        assertEquals(today() + "k6k0", stored());

        // With no views left, retry and the video button only show the refusal toast.
        ad.findViewById(R.id.retry_button).performClick();
        assertEquals("Bạn đã xem hết video của ngày hôm nay", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        ad.findViewById(R.id.show_video_button).performClick();
        assertEquals("Bạn đã xem hết video của ngày hôm nay", ShadowToast.getTextOfLatestToast());

        // 1 November is a new day, though its digits are those of 11 January
        clock.when(Calendar::getInstance).thenAnswer(call -> new GregorianCalendar(2026, Calendar.NOVEMBER, 1));
        // Under the new date the saved counters belong to another day, so the screen shows the
        // defaults of 5 views and 10 reads.
        ad = Robolectric.buildActivity(ViewAdActivity.class).setup().get();
        assertEquals("Số lần xem video còn lại : 5\nSố lần đọc còn lại : 10", text(ad, R.id.coin_count_text));
        // Closing the static mock gives later tests the real Calendar.getInstance again.
        clock.close();
    }
}
