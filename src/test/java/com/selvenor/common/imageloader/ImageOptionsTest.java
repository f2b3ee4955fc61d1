/*
 * Feeds ImageOptions.picPath a base and several paths and reads the result back with getPicPath.
 * The second test reuses one instance across calls, so each call sees the path the call before it
 * set. That is how the "/null" case can show that the earlier path survives, while a plain null
 * does replace it.
 */
package com.selvenor.common.imageloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Relative paths get the base prepended; URLs and empty paths stay; the literal ".../null" path is ignored. */
@RunWith(RobolectricTestRunner.class)
public class ImageOptionsTest {

    @Test
    public void relativePathsGetTheBaseAndUrlsStayAsGiven() {
        String base = "https://files.mall.example/app/";
        assertEquals(base + "img/a.png", ImageOptions.create().picPath(base, "img/a.png").getPicPath());
        assertEquals("http://cdn.example/b.png", ImageOptions.create().picPath(base, "http://cdn.example/b.png").getPicPath());
        assertEquals("", ImageOptions.create().picPath(base, "").getPicPath());
    }

    @Test
    public void theNullPlaceholderUrlKeepsTheEarlierPath() {
        ImageOptions options = ImageOptions.create().picPath("https://cdn.example/c.png");
        assertEquals("https://cdn.example/c.png", options.picPath("https://api.example/null").getPicPath());
        assertNull(options.picPath(null).getPicPath());
    }
}
