/*
 * Checks where the launcher routes at startup. With fresh preferences it stores the default portal
 * address, keeps the Russian locale and opens only the login screen. An empty token also leads to
 * login. With a token it opens the media menu in the language stored under list_language.
 */
package tv.ixmevo.air_link;

import android.widget.ListView;
import android.widget.TextView;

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
        // The launcher only routes, so it finishes itself once it has started the next screen.
        assertTrue(launcher.isFinishing());
        assertEquals("https://portal.example", prefs.getString("address_port", ""));
        assertEquals("ru", app.getString(R.string.loc));
        assertNotNull(startedActivity(AuthorizationActivity.class));
        // Nothing else is queued after the login screen, so exactly one screen follows the
        // launcher.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void noTokenOpensLogin() {
        // An empty access_token string counts as having no token.
        prefs.edit().putString("address_port", "http://portal.example").putString("access_token", "").commit();
        Robolectric.setupActivity(VerificationTokenActivity.class);
        assertNotNull(startedActivity(AuthorizationActivity.class));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void tokenOpensMainMenuInStoredLanguage() {
        logIn();
        // Language entry "3" gives the "ka" locale, checked both through R.string.loc and through
        // the first menu row's text.
        prefs.edit().putString("address_port", "http://portal.example").putString("list_language", "3").commit();
        Robolectric.setupActivity(VerificationTokenActivity.class);
        MediaActivity menu = startedActivity(MediaActivity.class);
        assertEquals("ka", app.getString(R.string.loc));
        ListView rows = (ListView) menu.findViewById(R.id.lvMenu);
        // getView with no recycled view builds the first row from the adapter directly, without
        // waiting for the list to lay out its children.
        TextView first = (TextView) rows.getAdapter().getView(0, null, rows).findViewById(R.id.tvMenuItem);
        assertEquals("ტელევიზია", first.getText().toString());
    }
}
