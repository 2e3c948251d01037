package tv.ixmevo.air_link;

import org.junit.Test;
import org.robolectric.Robolectric;

import tv.ixmevo.air_link.view.AuthorizationActivity;
import tv.ixmevo.air_link.view.MediaActivity;
import tv.ixmevo.air_link.view.VerificationTokenActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StartupTest extends PortalTestBase {

    @Test
    public void firstRunOpensOneLoginScreen() {
        VerificationTokenActivity launcher = Robolectric.setupActivity(VerificationTokenActivity.class);
        assertTrue(launcher.isFinishing());
        assertEquals("http://portal.example", prefs.getString("address_port", ""));
        assertNotNull(startedActivity(AuthorizationActivity.class));
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
