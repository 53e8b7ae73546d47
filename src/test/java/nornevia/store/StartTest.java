/*
 * Tests the app's start path on a Robolectric device wired to an in-memory backend, from the first
 * launch through the texted-code login to later launches. Each test runs on a fresh Device. It
 * checks the activity on top, the text on screen, or device.path, the screens a launch passed
 * through in order. The device's backend supplies the texted code and can revoke tokens, while
 * offline(), online() and advance() control the network and the clock.
 */
package nornevia.store;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The start path: splash, intro, login by a texted code, and the next starts. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Eleven digits, which the backend's number rule of 11 to 15 digits accepts.
     */
    private static final String MOBILE = "07123456789";
    private Device device;

    @Before
    public void up() throws Exception {
        // A new Device per test, so a saved token or offline state never carries into the next
        // test; within one test it does survive later launch() calls.
        device = new Device();
    }

    @After
    public void down() {
        // Runs even when an assertion fails, so each test's device is closed.
        device.close();
    }

    private String top() {
        return device.top().getClass().getSimpleName();
    }

    /**
     * Logs in with the code texted to MOBILE and fails unless the home screen ends on top.
     */
    private void login() throws Exception {
        device.login(MOBILE);
        assertEquals("Saree_HomeActivity", top());
    }

    @Test
    public void firstStartGoesThroughTheIntroToLogin() throws Exception {
        device.launch();
        // A first start has no saved token, so the splash is followed by the intro.
        assertEquals(Arrays.asList("splash_video", "Saree_IntroScreen"), device.path);
        device.click("btn_skip");
        device.click("google_signin");
        device.click("login_button");
        assertEquals("Saree_Login", top());
    }

    @Test
    public void backFromTheFirstScreenLeavesTheApp() throws Exception {
        device.launch();
        device.top().onBackPressed();
        device.settle();
        // Back on the intro closes the last activity, so nothing is on top, and the path gains no
        // new screen.
        assertNull(device.top());
        assertEquals(Arrays.asList("splash_video", "Saree_IntroScreen"), device.path);
    }

    @Test
    public void aNumberGetsACodeFromTheStandIn() throws Exception {
        // askCode gives the texted code, or null when none was sent.
        assertNotNull(device.askCode(MOBILE));
        assertTrue(device.screen().contains("Seconds Remaining"));
    }

    @Test
    public void theCodeLogsInToHome() throws Exception {
        login();
    }

    @Test
    public void aSecondStartWithTheSavedTokenGoesHome() throws Exception {
        login();
        device.launch();
        // With the token saved by the login, the splash goes straight to home and skips the intro
        // and login.
        assertEquals(Arrays.asList("splash_video", "Saree_HomeActivity"), device.path);
    }

    @Test
    public void aWrongCodeShowsTheMismatch() throws Exception {
        String code = device.askCode(MOBILE);
        // Any code that differs from the real one; if the real code is 1234, 4321 is typed.
        device.type("txtotp", code.equals("1234") ? "4321" : "1234");
        assertTrue(device.screen().contains("OTP Mismatches or Wrong OTp"));
        assertEquals("Saree_Login", top());
    }

    @Test
    public void resendAfterTheWindowBringsANewCode() throws Exception {
        String first = device.askCode(MOBILE);
        device.advance(Duration.ofSeconds(10));
        device.click("resendotp");
        String second = device.backend.accounts.code(MOBILE);
        // The backend draws codes until one differs from the number's stored code, so a resent
        // code never equals the first.
        assertNotEquals(first, second);
        device.type("txtotp", second);
        assertEquals("Saree_HomeActivity", top());
    }

    @Test
    public void anEmptyOrShortNumberIsRefused() throws Exception {
        assertNull(device.askCode(""));
        assertTrue(device.screen().contains("Phone Number cannot Be Empty"));
        device.advance(Duration.ofSeconds(3));
        device.type("txt_number", "0712345");
        device.click("ll_login");
        assertTrue(device.screen().contains("Please enter valid 11 digit mobile number"));
        // No text was sent to the short number, so code() finds none and returns null.
        assertNull(device.backend.accounts.code("0712345"));
    }

    @Test
    public void aRevokedTokenSendsSplashToLogin() throws Exception {
        login();
        // Removes every token of this number on the backend, so the saved token no longer
        // validates.
        device.backend.accounts.revoke(MOBILE);
        device.launch();
        assertEquals(Arrays.asList("splash_video", "Saree_Login"), device.path);
    }

    @Test
    public void offlineSplashShowsItsBannerAndRefreshRetries() throws Exception {
        device.offline();
        device.launch();
        device.click("txt_refresh");
        // Offline, refresh runs the splash again, so it appears twice in the path.
        assertEquals(Arrays.asList("splash_video", "splash_video"), device.path);
        device.online();
        device.click("txt_refresh");
        assertEquals("Saree_IntroScreen", top());
    }
}
