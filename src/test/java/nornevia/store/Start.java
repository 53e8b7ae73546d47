package nornevia.store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (README): brings up the backend stand-in and starts the app from its
 * launcher, printing each screen. With -Dmobile=NUMBER it walks the login with that number and
 * types the code the stand-in texted (or -Dotp=CODE).
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        try (Device device = new Device()) {
            device.launch();
            String mobile = System.getProperty("mobile");
            if (mobile != null) {
                if (device.shows("btn_skip")) device.click("btn_skip");
                device.type("txt_number", mobile);
                device.click("ll_login");
                device.type("txtotp", System.getProperty("otp", device.backend.accounts.code(mobile)));
            }
        }
    }
}
