/*
 * Checks the full-screen gallery both when it is opened directly and when it is opened from a
 * gallery detail grid, with picture lists served by the test server. The first test starts
 * GalleryActivity from an Intent carrying a gallery ID and a start POSITION, then follows the page
 * counter and the close button. The second shows that tapping a grid cell starts GalleryActivity
 * with that cell's position, and that the Intent built for it leads to the same attachment request
 * the detail screen made.
 */
package com.obtanor.mvpminstitutes;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.obtanor.mvpminstitutes.Fragments.Gallery.FragmentGalleryDetail;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The pictures of a gallery full screen, from the one the user tapped. */
public class GalleryActivityTest extends AppTestCase {

    @Test
    public void showsThePicturesFromTheTappedOne() throws Exception {
        // The picture URL points at the test server, so images load from it; the entries are
        // identical because only their count matters.
        String picture = "{\"URL\":\"" + server.origin() + "/gallery/1.png\"}";
        answer("/api/gallery/attachments", "[" + picture + "," + picture + "," + picture + "]");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GalleryActivity.class);
        intent.putExtra("ID", "31");
        // POSITION is zero-based: 1 is the second of three pictures, which the counter shows as "2
        // / 3".
        intent.putExtra("POSITION", 1);
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class, intent).setup().get();
        assertEquals("31", request("/api/gallery/attachments").param("GalleryId"));
        TextView count = gallery.findViewById(R.id.tvCount);
        waitFor(() -> count.getText().toString().equals("2 / 3"));
        ((ViewPager) gallery.findViewById(R.id.vpGallery)).setCurrentItem(2);
        // Paging to item 2 gives "3 / 3", so the counter reads position plus one over the list
        // size.
        assertEquals("3 / 3", count.getText().toString());
        gallery.findViewById(R.id.btnClose).performClick();
        assertTrue(gallery.isFinishing());
    }

    @Test
    public void aGalleryOpenedAfterAPictureShowsTheSamePicturesFullScreen() throws Exception {
        String picture = "{\"URL\":\"" + server.origin() + "/gallery/1.png\"}";
        answer("/api/gallery/attachments", "[" + picture + "," + picture + "]");
        launch();
        push(FragmentGalleryDetail.newInstance("31", "Sports day", 5L, ""));
        // The detail screen's request carries AttachmentId 5, from the 5L passed to newInstance.
        assertEquals("5", request("/api/gallery/attachments").param("AttachmentId"));
        RecyclerView grid = view(R.id.rvList);
        waitFor(() -> grid.findViewHolderForAdapterPosition(1) != null);
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(1, intent.getIntExtra("POSITION", -1));
        // Clearing the log first means the AttachmentId read next can only come from the new
        // activity's own request, not from the detail screen's earlier one.
        server.clearRequests();
        Robolectric.buildActivity(GalleryActivity.class, intent).setup();
        assertEquals("5", request("/api/gallery/attachments").param("AttachmentId"));
    }
}
