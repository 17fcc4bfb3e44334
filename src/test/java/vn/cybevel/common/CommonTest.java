/*
 * Tests two network helpers against a local HTTP server started by serve. FlashLinkResolver must
 * pull a stream address out of a served page. LoadingImageView must fetch a served image and show
 * it.
 */
package vn.cybevel.common;

import static org.junit.Assert.assertEquals;

import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Map;

import mytv.pakistan.tv.channels.online.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import vn.cybevel.common.services.FlashLinkResolver;
import vn.cybevel.common.widget.LoadingImageView;

public class CommonTest extends AppTest {

    @Test
    public void flashLinkResolverFindsTheFirstStreamOrNone() throws Exception {
        // Each page is one case: an .m3u8 link after an .html link and before an rtmp link; an
        // rtmp param before an .mp4 link; a file= value inside flashvars; and a page that holds
        // only an .html link.
        String server = serve(Map.of(
                "/player", "<a href=\"http://tv.pk/about.html\">x</a> file: 'http://tv.pk/live/ch1.m3u8?t=1' rtmp://tv.pk/live".getBytes(),
                "/rtmp", "<param value=\"rtmp://tv.pk/live/ch2\"> http://tv.pk/ch2.mp4".getBytes(),
                "/flashvars", "<param name=\"flashvars\" value=\"file=http://tv.pk/live/ch3.flv&autostart=true\">".getBytes(),
                "/none", "<a href=\"http://tv.pk/index.html\">no stream</a>".getBytes()), new ArrayList<>());
        // The first stream address in page order wins, and .html links are skipped. The m3u8 link
        // keeps its query, while the flashvars value stops before &autostart.
        assertEquals("http://tv.pk/live/ch1.m3u8?t=1", FlashLinkResolver.resolve(server + "/player"));
        assertEquals("rtmp://tv.pk/live/ch2", FlashLinkResolver.resolve(server + "/rtmp"));
        assertEquals("http://tv.pk/live/ch3.flv", FlashLinkResolver.resolve(server + "/flashvars"));
        // When a page names no stream, the result is an empty string, not null.
        assertEquals("", FlashLinkResolver.resolve(server + "/none"));
    }

    @Test
    public void loadingImageViewShowsTheServedImage() throws Exception {
        String server = serve(Map.of("/logo.png", Files.readAllBytes(Paths.get("src/main/res/drawable/mytv_shadow.png"))), new ArrayList<>());
        AttributeSet attrs = Robolectric.buildAttributeSet().build();
        LoadingImageView image = new LoadingImageView(RuntimeEnvironment.getApplication(), attrs);
        image.setUrl(server + "/logo.png");
        // setUrl loads the image in the background, so the test polls until a drawable is set. The
        // assertion then expects the served resource to decode 8 pixels wide.
        waitUntil(() -> image.getDrawable() != null);
        assertEquals(8, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());
    }
}
