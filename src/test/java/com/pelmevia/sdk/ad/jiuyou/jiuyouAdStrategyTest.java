/*
 * Robolectric tests of jiuyouAdStrategy that check, in order, the events it passes to a game's ad
 * callbacks and the lines it logs under its tag. Each test passes one Recorder as whatever
 * callback type a call needs, then compares the recorded event list. Timed ads are advanced with
 * idleSeconds on the main looper clock. As a result, the 15 s and 5 s play lengths that
 * NGAVideoController and NGAInsertController post decide when close and completion events appear.
 */
package com.pelmevia.sdk.ad.jiuyou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.pelmevia.sdk.ad.OnHalfInterstitialCallback;
import com.pelmevia.sdk.ad.OnInterstitialCallback;
import com.pelmevia.sdk.ad.OnRewardAdCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.pelmevia")
public class jiuyouAdStrategyTest {
    /**
     * JUnit 4 builds a new test instance per method, so every test gets its own created, started
     * and resumed activity and a new strategy.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final jiuyouAdStrategy strategy = new jiuyouAdStrategy();

    /**
     * Failures are recorded with their code and message, so one string comparison checks both.
     */
    static class Recorder implements OnRewardAdCallback, OnInterstitialCallback, OnHalfInterstitialCallback {
        final List<String> events = new ArrayList<>();

        public void onAdLoadSuccess() { events.add("load"); }
        public void onAdShow() { events.add("show"); }
        public void onAdClick() { events.add("click"); }
        public void onAdClose() { events.add("close"); }
        public void onAdVideoPlayComplete() { events.add("complete"); }
        public void onReward() { events.add("reward"); }
        public void onAdFail(int code, String msg) { events.add("fail " + code + " " + msg); }
    }

    /**
     * Moves the looper clock forward and runs every task posted for that window; this is what
     * fires the delayed finish that NGAdController.showAd posts.
     */
    private static void idleSeconds(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * Substring match over all log entries held for the strategy's tag, so lines written inside
     * SDK callbacks are found whatever else they contain.
     */
    private static boolean logged(String text) {
        return ShadowLog.getLogsForTag(jiuyouAdStrategy.TAG).stream().anyMatch(log -> log.msg.contains(text));
    }

    @Test
    public void initStartsBothSdksAndAnEmptyAppIdFailsLaterLoads() {
        // A non-empty app id lets NGASDK start, so the half interstitial only reports load and
        // waits for a show; the start-up log line carries the channel the init callback echoes
        // back.
        strategy.init(activity, "app", "chl");
        Recorder started = new Recorder();
        strategy.loadHalfInterstitialAd(activity, "code", started);
        assertEquals(List.of("load"), started.events);
        assertTrue(logged("initSdk: chl 成功"));

        // Re-running init with an empty app id makes NGASDK.init fail and clears its started flag,
        // so the next load fails with 1001 instead of reporting load.
        strategy.init(activity, "", "chl");
        Recorder failed = new Recorder();
        strategy.loadHalfInterstitialAd(activity, "code", failed);
        assertTrue(logged("初始化九游sdk 失败"));
        assertEquals(List.of("fail 1001 sdk not started"), failed.events);
    }

    @Test
    public void loginLogsTheAccount() {
        strategy.login(activity);
        // The login callback's detail, guest here, follows the success prefix that doLogin writes.
        assertTrue(logged("doLogin: 账号 guest"));
    }

    @Test
    public void exitGameFinishesTheActivity() {
        // A null callback is accepted, and the exit is answered within the call, so the activity
        // is already finishing when exitGame returns.
        assertTrue(strategy.exitGame(activity, null));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rewardVideoRewardsOnlyWhenItCompletesTenSecondsAfterTheLastShow() {
        // Init comes first in each ad test because a load before a successful start-up fails with
        // 1001.
        strategy.init(activity, "app", "chl");
        Recorder first = new Recorder();
        strategy.loadRewardVideoAd(activity, "code", first);
        // The test expects a reward video to be shown within the load call itself, with no
        // separate show.
        assertEquals(List.of("load", "show"), first.events);
        // At 6 s the second video loads and shows, becoming the last show. The first video's 15 s
        // play ends at 15 s, only 9 s after that show, so it is expected to report click and close
        // but no reward.
        idleSeconds(6);
        Recorder second = new Recorder();
        strategy.loadRewardVideoAd(activity, "code", second);
        idleSeconds(9);
        assertEquals(List.of("load", "show", "click", "close"), first.events);
        // The second video ends at 21 s, 15 s after its show and past the ten seconds, so it
        // reports reward, complete and close in that order.
        idleSeconds(6);
        assertEquals(List.of("load", "show", "reward", "complete", "close"), second.events);

        Recorder noCode = new Recorder();
        // An empty code id fails with 1002 at once, with no load or show event.
        strategy.loadRewardVideoAd(activity, "", noCode);
        assertEquals(List.of("fail 1002 codeId is empty"), noCode.events);
    }

    @Test
    public void interstitialShowsAtOnceAndCompletesAtItsClose() {
        strategy.init(activity, "app", "chl");
        Recorder recorder = new Recorder();
        // The interstitial also shows within the load call. Its 5 s play ends at 5 s, and the
        // close arrives as complete, since OnInterstitialCallback has no close event.
        strategy.loadInterstitialAd(activity, "code", recorder);
        assertEquals(List.of("load", "show"), recorder.events);
        idleSeconds(5);
        assertEquals(List.of("load", "show", "complete"), recorder.events);
    }

    @Test
    public void halfInterstitialShowsOnlyWhenAsked() {
        strategy.init(activity, "app", "chl");
        Recorder recorder = new Recorder();
        // A show before any load records nothing; after the load, 5 s of idling adds no events
        // because the ad is not shown by itself.
        strategy.showHalfInterstitialAd(activity, recorder);
        strategy.loadHalfInterstitialAd(activity, "code", recorder);
        idleSeconds(5);
        assertEquals(List.of("load"), recorder.events);
        // Only this explicit show starts the 5 s play, which then ends as complete.
        strategy.showHalfInterstitialAd(activity, recorder);
        idleSeconds(5);
        assertEquals(List.of("load", "show", "complete"), recorder.events);
    }
}
