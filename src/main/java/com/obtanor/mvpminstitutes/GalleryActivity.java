/*
 * Shows a gallery's pictures full screen in a ViewPager, one picture per page, under an "n /
 * total" counter. loadPictures requests the attachments for the gallery id, passing AttachmentId
 * (0 when the extra is absent). On success it sets the adapter and jumps to the requested page.
 * Page changes update the counter through showCount, which reads the loaded list, as the adapter
 * does. A failed load shows a toast and leaves the pager empty.
 */
package com.obtanor.mvpminstitutes;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obtanor.mvpminstitutes.Utils.Methods;
import com.obtanor.mvpminstitutes.api.WebApiClient;
import com.obtanor.mvpminstitutes.response.GalleryAttachmentList;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The pictures of one gallery (extra "ID") full screen, one a page, starting at the picture the
 * user tapped (extra "POSITION"); with extra "AttachmentId", only the pictures after that id, as
 * the grid it was tapped in lists them.
 */
public class GalleryActivity extends AppCompatActivity {

    ViewPager vpGallery;
    TextView tvCount;
    Methods methods;
    /**
     * Null until a load succeeds. showCount and the adapter read it and are only reached after it
     * is set.
     */
    List<GalleryAttachmentList> pictures;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery);
        vpGallery = findViewById(R.id.vpGallery);
        tvCount = findViewById(R.id.tvCount);
        methods = new Methods(getApplicationContext(), this);
        findViewById(R.id.btnClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Keeps the counter in step as the user swipes.
        vpGallery.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showCount(position);
            }
        });
        // POSITION defaults to 0, the first picture.
        loadPictures(getIntent().getStringExtra("ID"), getIntent().getIntExtra("POSITION", 0));
    }

    void loadPictures(String galleryId, final int position) {
        methods.isProgressShow(this);
        // With no AttachmentId extra, 0 is sent.
        WebApiClient.getInstance(this).getWebApi_gson().getGalleryAttachments(galleryId, getIntent().getLongExtra("AttachmentId", 0L), new Callback<List<GalleryAttachmentList>>() {
            @Override
            public void success(List<GalleryAttachmentList> list, Response response) {
                methods.isProgressHide();
                pictures = list;
                // The adapter must be set before setCurrentItem, or the pager has no pages to move
                // to.
                vpGallery.setAdapter(new PicturesAdapter());
                vpGallery.setCurrentItem(position);
                // getCurrentItem rather than position, because ViewPager clamps an index past the
                // end. A POSITION of 9 with 5 pictures shows "5 / 5".
                showCount(vpGallery.getCurrentItem());
            }

            @Override
            public void failure(RetrofitError error) {
                methods.isProgressHide();
                // The pager keeps no adapter, and the counter keeps its layout text.
                Toast.makeText(GalleryActivity.this, "Unable to load the pictures, please try again", Toast.LENGTH_LONG).show();
            }
        });
    }

    /** "2 / 5" under the second of five pictures. */
    void showCount(int position) {
        // An empty list shows "No pictures" whatever the position.
        tvCount.setText(pictures.isEmpty() ? "No pictures" : (position + 1) + " / " + pictures.size());
    }

    class PicturesAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return pictures.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself, so the view is its own key.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Each page gets a new ImageView. The same icon is shown while the picture loads and
            // if it fails to load.
            ImageView imageView = new ImageView(GalleryActivity.this);
            Glide.with(GalleryActivity.this).load(pictures.get(position).URL)
                    .apply(new RequestOptions().placeholder(R.drawable.icon_user_default).error(R.drawable.icon_user_default))
                    .into(imageView);
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the page's view when the pager no longer keeps that page.
            container.removeView((View) object);
        }
    }
}
