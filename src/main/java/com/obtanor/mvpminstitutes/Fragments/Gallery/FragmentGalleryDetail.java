/*
 * Shows one gallery's pictures in a three-column grid. The gallery id, title, remark and
 * attachment id come in through newInstance's arguments. onViewCreated sets up the grid, shows the
 * remark as a header when there is one, sets the title and calls loadPictures. loadPictures
 * fetches the picture list from the server and hands it to GalleryAdapter. Tapping a picture
 * starts GalleryActivity with the gallery id, the attachment id and the tapped position.
 */
package com.obtanor.mvpminstitutes.Fragments.Gallery;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obtanor.mvpminstitutes.Fragments.BaseFragment;
import com.obtanor.mvpminstitutes.GalleryActivity;
import com.obtanor.mvpminstitutes.R;
import com.obtanor.mvpminstitutes.Utils.ConnectionUtil;
import com.obtanor.mvpminstitutes.Utils.Methods;
import com.obtanor.mvpminstitutes.api.WebApiClient;
import com.obtanor.mvpminstitutes.response.GalleryAttachmentList;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * One gallery: its description and its pictures from the server, in a grid; a picture opens the
 * pictures full screen from that one on.
 */
public class FragmentGalleryDetail extends BaseFragment {
    String GalleryId = "";
    String Title = "";
    String Remark = "";
    /** The pictures after this id are loaded; 0 loads them all. */
    long AttachmentId = 0L;
    RecyclerView rvList;
    TextView tvNoData;

    /**
     * All the screen's inputs go into the arguments, so onCreate gets them back even when the
     * system recreates the fragment.
     */
    public static FragmentGalleryDetail newInstance(String galleryId, String title, long attachmentId, String remark) {
        FragmentGalleryDetail fragment = new FragmentGalleryDetail();
        Bundle args = new Bundle();
        args.putString("GalleryId", galleryId);
        args.putString("Title", title);
        args.putLong("AttachmentId", attachmentId);
        args.putString("Remark", remark);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the string fields stay empty and AttachmentId stays 0.
        if (getArguments() != null) {
            GalleryId = getArguments().getString("GalleryId");
            Title = getArguments().getString("Title");
            AttachmentId = getArguments().getLong("AttachmentId");
            Remark = getArguments().getString("Remark");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rvList = view.findViewById(R.id.rvList);
        tvNoData = view.findViewById(R.id.tvNoData);
        rvList.setLayoutManager(new GridLayoutManager(mActivity, 3));
        // tvHeader is made visible only when there is a remark; otherwise it keeps its visibility
        // from the layout.
        if (Methods.isValidString(Remark)) {
            TextView tvHeader = view.findViewById(R.id.tvHeader);
            tvHeader.setText(Remark);
            tvHeader.setVisibility(View.VISIBLE);
        }
        setHeader();
        loadPictures();
    }

    void setHeader() {
        mActivity.drawerdisable(true);
        mActivity.setTitle(Title, 2);
    }

    void loadPictures() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson().getGalleryAttachments(GalleryId, AttachmentId, new Callback<List<GalleryAttachmentList>>() {
                @Override
                public void success(List<GalleryAttachmentList> list, Response response) {
                    methods.isProgressHide();
                    // Each successful load builds a new adapter over the returned list. The
                    // adapter keeps that list and never changes it, so the positions bound below
                    // stay valid.
                    rvList.setAdapter(new GalleryAdapter(list));
                    // An empty list leaves the grid blank and shows the no-data text instead.
                    tvNoData.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                }

                @Override
                public void failure(RetrofitError error) {
                    // On failure the grid is left as it was and the no-data text is not changed.
                    methods.isProgressHide();
                    mActivity.errorType(error);
                }
            });
        } else {
            // Without a connection no request is made and the grid stays empty.
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hide and show do not rerun onViewCreated, so the gallery title is set again when this
        // screen comes back.
        if (!hidden) {
            setHeader();
        }
    }

    /**
     * Binds one picture per grid cell from the list the server returned, reading GalleryId,
     * AttachmentId and mActivity from the enclosing fragment.
     */
    class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.ViewHolder> {
        List<GalleryAttachmentList> list;

        GalleryAdapter(List<GalleryAttachmentList> list) {
            this.list = list;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_gallery_image, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            // Glide loads the picture from its URL and shows the default icon both while loading
            // and when the load fails.
            Glide.with(mActivity).load(list.get(position).URL)
                    .apply(new RequestOptions().placeholder(R.drawable.icon_user_default).error(R.drawable.icon_user_default))
                    .into(holder.ivImage);
            // A recycled cell gets a new listener on each bind, so a tap always carries the
            // position the cell now shows; e.g. tapping the fifth cell sends POSITION 4.
            holder.ivImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mActivity, GalleryActivity.class);
                    // GalleryActivity gets the gallery id and attachment id this grid was loaded
                    // with, plus the zero-based position of the tapped picture.
                    intent.putExtra("ID", GalleryId);
                    intent.putExtra("POSITION", position);
                    intent.putExtra("AttachmentId", AttachmentId);
                    mActivity.startActivity(intent);
                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            ImageView ivImage;

            ViewHolder(View itemView) {
                super(itemView);
                // The root view of the row layout must itself be the ImageView, because otherwise
                // this cast throws ClassCastException.
                ivImage = (ImageView) itemView;
            }
        }
    }
}
