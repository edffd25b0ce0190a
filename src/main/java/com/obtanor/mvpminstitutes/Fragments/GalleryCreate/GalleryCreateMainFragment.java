/*
 * Lists the gallery albums for the signed-in user's organisation group and user id, as rows
 * showing title, remark, picture count and scope titles. The list is fetched from the web API when
 * the view is created and again each time the screen is shown after being hidden. Tapping a row
 * hands that album to GalleryCreateSubMainFragment through setArguments and pushes it. The
 * floating button pushes the same screen without an album, so it creates one. The progress
 * indicator shown before the request is hidden in both the success and the failure callback.
 */
package com.obtanor.mvpminstitutes.Fragments.GalleryCreate;

import android.os.Bundle;
import android.text.TextUtils;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.mvpminstitutes.Fragments.BaseFragment;
import com.obtanor.mvpminstitutes.R;
import com.obtanor.mvpminstitutes.Utils.Common_Methods;
import com.obtanor.mvpminstitutes.Utils.ConnectionUtil;
import com.obtanor.mvpminstitutes.api.WebApiClient;
import com.obtanor.mvpminstitutes.response.Login_Response_Table;
import com.obtanor.mvpminstitutes.response.galleryCreate.GalleryAlbumResponse;
import com.obtanor.mvpminstitutes.response.galleryCreate.GalleryScopeResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The gallery albums the signed-in user created. An album opens for editing and for adding its
 * pictures; the floating button creates a new one.
 */
public class GalleryCreateMainFragment extends BaseFragment {
    @BindView(R.id.rv_gallery)
    RecyclerView rv_gallery;
    @BindView(R.id.fbtn_create_gallery)
    FloatingActionButton fb_create_query;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gallery_create_main, container, false);
        ButterKnife.bind(this, view);
        setTitle(R.string.header_galleryCreate);
        // The recycler needs a layout manager before the adapter set in getGalleryAlbums can lay
        // out any rows.
        rv_gallery.setLayoutManager(new LinearLayoutManager(mActivity));
        fb_create_query.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No setArguments call here, so album stays null and the pushed screen opens in
                // create mode.
                mActivity.pushFragmentDontIgnoreCurrent(new GalleryCreateSubMainFragment(), 3);
            }
        });
        getGalleryAlbums();
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Back from an album: the list loads again.
        if (!hidden) {
            setTitle(R.string.header_galleryCreate);
            getGalleryAlbums();
        }
    }

    /**
     * Each success sets a new adapter for the returned list, so a reload replaces the old rows
     * instead of adding to them.
     */
    void getGalleryAlbums() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson().getGalleryAlbums(userBean.getOrgGroupId(), userBean.getUserId(),
                    new Callback<List<GalleryAlbumResponse>>() {
                        @Override
                        public void success(List<GalleryAlbumResponse> albumList, Response response) {
                            methods.isProgressHide();
                            rv_gallery.setAdapter(new AlbumAdapter(albumList));
                            // An empty list still gets an adapter, which clears any rows shown
                            // before; the snackbar then says there are no albums.
                            if (albumList.isEmpty()) {
                                methods.showSnackbar(mActivity.rl_main, getString(R.string.gallery_noAlbum));
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            mActivity.errorType(error);
                            methods.isProgressHide();
                        }
                    });
        } else {
            // Offline, nothing is requested and the rows already shown stay as they are.
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /** Rows of the albums; a tap opens the album. */
    class AlbumAdapter extends RecyclerView.Adapter<AlbumAdapter.ViewHolder> {
        /**
         * Held as the callback gave it; the adapter only reads it.
         */
        final List<GalleryAlbumResponse> albumList;

        AlbumAdapter(List<GalleryAlbumResponse> albumList) {
            this.albumList = albumList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_gallery_album, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            final GalleryAlbumResponse album = albumList.get(position);
            holder.tv_title.setText(album.Title);
            holder.tv_remark.setText(album.Remark);
            // The scope titles are joined with ", " as the second format argument after
            // PictureCount. For example, scopes "Class 1" and "Class 2" give "Class 1, Class 2".
            List<String> scopeTitles = new ArrayList<>();
            for (GalleryScopeResponse scope : album.Scope) {
                scopeTitles.add(scope.ScopeTitle);
            }
            holder.tv_pictures.setText(getString(R.string.gallery_pictures, album.PictureCount, TextUtils.join(", ", scopeTitles)));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GalleryCreateSubMainFragment fragment = new GalleryCreateSubMainFragment();
                    // The row's album object itself is handed over. The sub screen fills title,
                    // remark, source type, organisation and scope from it.
                    fragment.setArguments(album);
                    mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                }
            });
        }

        @Override
        public int getItemCount() {
            return albumList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            TextView tv_title;
            TextView tv_remark;
            TextView tv_pictures;

            /**
             * Views are looked up once per holder and reused each time the row is rebound.
             */
            ViewHolder(View itemView) {
                super(itemView);
                tv_title = itemView.findViewById(R.id.tv_title);
                tv_remark = itemView.findViewById(R.id.tv_remark);
                tv_pictures = itemView.findViewById(R.id.tv_pictures);
            }
        }
    }
}
