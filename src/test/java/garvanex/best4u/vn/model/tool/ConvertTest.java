/*
 * Checks which entries of an "arr" JSON array survive Convert: chapters and their pages through
 * getAllData, and videos through getAllDataVideo.
 */
package garvanex.best4u.vn.model.tool;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;

import garvanex.best4u.vn.object.model.Chap;
import garvanex.best4u.vn.object.model.Video;

import org.junit.Test;

public class ConvertTest {
    private final Convert convert = new Convert();

    @Test
    public void chaptersKeepFilledPagesAndDropEmptyFirstPageOrSinglePage() throws Exception {
        // The first chapter keeps both filled pages and loses the empty middle one. The second
        // starts with an empty page and the third has one page, so both are dropped.
        ArrayList<Chap> chaps = convert.getAllData("{\"arr\":["
                + "{\"title\":\"ok\",\"urlImage\":\"i\",\"id\":\"1\",\"arrImage\":[\"a\",\"\",\"b\"]},"
                + "{\"title\":\"empty first\",\"urlImage\":\"i\",\"id\":\"2\",\"arrImage\":[\"\",\"b\"]},"
                + "{\"title\":\"one page\",\"urlImage\":\"i\",\"id\":\"3\",\"arrImage\":[\"a\"]}]}");
        assertEquals(1, chaps.size());
        assertEquals("ok", chaps.get(0).getTitle());
        assertEquals(Arrays.asList("a", "b"), chaps.get(0).getArrImage());
    }

    @Test
    public void videosWithAddressOfThreeCharactersOrFewerAreDropped() throws Exception {
        // The cut lies between three and four characters of the video address: "abc" is dropped
        // and "abcd" is kept.
        ArrayList<Video> videos = convert.getAllDataVideo("{\"arr\":["
                + "{\"title\":\"short\",\"urlImage\":\"i\",\"time\":\"1\",\"video\":\"abc\"},"
                + "{\"title\":\"kept\",\"urlImage\":\"i\",\"time\":\"2\",\"video\":\"abcd\"}]}");
        assertEquals(1, videos.size());
        assertEquals("abcd", videos.get(0).getUrlVideo());
    }
}
