/*
 * Edits one gallery album: its title, remark, a source type from a resource array, an organisation
 * and a set of scopes, which it then saves, deletes or adds pictures to through the web API. If an
 * album was passed through setArguments before the view was created, the fields start from it and
 * the button updates it. Without one, the source type starts at the first id, the organisation at
 * the login's, and the button adds. The source type id, organisation id and selectedScope are
 * shared state: the spinners and the scope dialog change them, showScope displays selectedScope,
 * and saveGallery sends them. Save and delete share closingCallback, and picked pictures come back
 * through onActivityResult and go up in one multipart request.
 */
package com.obtanor.mvpminstitutes.Fragments.GalleryCreate;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obtanor.mvpminstitutes.Fragments.BaseFragment;
import com.obtanor.mvpminstitutes.R;
import com.obtanor.mvpminstitutes.Utils.Common_Methods;
import com.obtanor.mvpminstitutes.Utils.ConnectionUtil;
import com.obtanor.mvpminstitutes.api.WebApiClient;
import com.obtanor.mvpminstitutes.response.Get_Organization_List_Response_Table;
import com.obtanor.mvpminstitutes.response.Login_Response_Table;
import com.obtanor.mvpminstitutes.response.galleryCreate.GalleryAlbumResponse;
import com.obtanor.mvpminstitutes.response.galleryCreate.GallerySaveResponse;
import com.obtanor.mvpminstitutes.response.galleryCreate.GalleryScopeResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import retrofit.mime.MultipartTypedOutput;
import retrofit.mime.TypedFile;
import retrofit.mime.TypedString;

/**
 * One gallery album: its title, remark, the users it is for (students or staff, of which
 * organisation, in which scope) and, once saved, its pictures. setArguments opens an existing
 * album; without it the screen creates one.
 */
public class GalleryCreateSubMainFragment extends BaseFragment {
    @BindView(R.id.btn_delete)
    Button btn_delete;
    @BindView(R.id.cvDelete)
    CardView cvDelete;
    @BindView(R.id.btn_scope)
    Button btn_scope;
    @BindView(R.id.edt_title)
    EditText edt_title;
    @BindView(R.id.tv_choose_scope)
    TextView tv_choose_scope;
    @BindView(R.id.btn_add_update)
    Button btn_add_update;
    @BindView(R.id.fbtn_create_gallery)
    FloatingActionButton fb_create_query;
    @BindView(R.id.acetRemark)
    EditText acetRemark;
    @BindView(R.id.acsSourceType)
    AppCompatSpinner acsSourceType;
    @BindView(R.id.rlOrganisation)
    RelativeLayout rlOrganisation;
    @BindView(R.id.acsOrganisation)
    AppCompatSpinner acsOrganisation;
    @BindView(R.id.actvOrganisationLabel)
    AppCompatTextView actvOrganisationLabel;
    @BindView(R.id.llOrgLabel)
    LinearLayout llOrgLabel;

    /**
     * Matched in onActivityResult to pick out the image picker's result from other activity
     * results.
     */
    static final int REQUEST_PICTURES = 1;

    /** Null while creating an album. */
    GalleryAlbumResponse album;
    /**
     * Parallel to the gallery_source_types labels: spinner position i stands for sourceTypeIds[i].
     */
    int[] sourceTypeIds;
    /**
     * The current source type id, sent both when loading scopes and when saving.
     */
    int sourceTypeId;
    /**
     * The current organisation id, used for the scope request and the save.
     */
    String orgId;
    /**
     * Filled by getOrganisations; its positions match the organisation spinner's entries.
     */
    List<Get_Organization_List_Response_Table> orgList = new ArrayList<>();
    /**
     * The scopes ticked for the album; saveGallery refuses to send while this is empty.
     */
    List<GalleryScopeResponse> selectedScope = new ArrayList<>();

    /**
     * Must run before the view is created, because onCreateView reads album only once to fill the
     * fields.
     */
    public void setArguments(GalleryAlbumResponse album) {
        this.album = album;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gallery_create_sub_main, container, false);
        ButterKnife.bind(this, view);
        setTitle(R.string.header_galleryAlbum);
        // Loaded before the album branch, which looks up the album's type in it.
        sourceTypeIds = getResources().getIntArray(R.array.gallery_source_type_ids);
        acsSourceType.setAdapter(new ArrayAdapter<>(mActivity, R.layout.spinner_rows, getResources().getStringArray(R.array.gallery_source_types)));

        if (album != null) {
            edt_title.setText(album.Title);
            acetRemark.setText(album.Remark);
            sourceTypeId = album.SourceTypeId;
            orgId = album.OrgId;
            // This shares the album's own list. Later picks assign a new list and never add to
            // this one, so the album's scope is left unchanged.
            selectedScope = album.Scope;
            // Finds the spinner position of the album's type. For example, ids {1, 2} with type 2
            // select position 1.
            for (int i = 0; i < sourceTypeIds.length; i++) {
                if (sourceTypeIds[i] == sourceTypeId) {
                    acsSourceType.setSelection(i);
                }
            }
            btn_add_update.setText(R.string.gallery_update);
        } else {
            // New album: this is the first id, which matches the spinner's default position 0, so
            // the first selection event changes nothing.
            sourceTypeId = sourceTypeIds[0];
            // Starts from the login's organisation; getOrganisations later selects it in the
            // spinner if the list contains it.
            orgId = Common_Methods.getLoginUser(mActivity).getOrgId();
            btn_add_update.setText(R.string.gallery_add);
        }
        // Deleting and adding pictures need a saved album; the button shows with its label.
        cvDelete.setVisibility(album != null ? View.VISIBLE : View.GONE);
        ((View) fb_create_query.getParent()).setVisibility(album != null ? View.VISIBLE : View.GONE);
        // Shows the loaded album's scope titles, or the choose prompt when there are none.
        showScope();

        // The scope belongs to a source type and an organisation: another pick clears it.
        acsSourceType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The spinner also reports its first selection. Comparing with the current id
                // keeps a loaded album's scope from being cleared at that point.
                if (sourceTypeIds[position] != sourceTypeId) {
                    sourceTypeId = sourceTypeIds[position];
                    selectedScope = new ArrayList<>();
                    showScope();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        acsOrganisation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Same guard as the source type: when setSelection in getOrganisations reports
                // orgId's own position, the scope is kept.
                if (!orgList.get(position).getId().equals(orgId)) {
                    orgId = orgList.get(position).getId();
                    selectedScope = new ArrayList<>();
                    showScope();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        btn_add_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveGallery();
            }
        });
        btn_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks first; deleteGallery runs only from the positive button.
                new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                        .setMessage(R.string.gallery_deleteConfirm)
                        .setPositiveButton(R.string.gallery_delete, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                deleteGallery();
                            }
                        })
                        .setNegativeButton(R.string.behaviour_cancel, null)
                        .show();
            }
        });
        fb_create_query.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_GET_CONTENT for any image type; EXTRA_ALLOW_MULTIPLE lets the picker
                // return several pictures, which onActivityResult handles.
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                        .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true), REQUEST_PICTURES);
            }
        });
        // Called after the listeners are set, so the selection made when the list arrives goes
        // through the organisation guard.
        getOrganisations();
        return view;
    }

    /**
     * Joins the scope titles, e.g. "A, B"; an empty selection shows the choose prompt instead.
     */
    void showScope() {
        List<String> titles = new ArrayList<>();
        for (GalleryScopeResponse scope : selectedScope) {
            titles.add(scope.ScopeTitle);
        }
        tv_choose_scope.setText(titles.isEmpty() ? getString(R.string.gallery_chooseScope) : TextUtils.join(", ", titles));
    }

    /** Several organisations give a choice; a single one is only named. */
    void getOrganisations() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            WebApiClient.getInstance(mActivity).getWebApi_gson().get_Org_list(Common_Methods.getLoginUser(mActivity).getOrgGroupId(),
                    new Callback<List<Get_Organization_List_Response_Table>>() {
                        @Override
                        public void success(List<Get_Organization_List_Response_Table> organisations, Response response) {
                            orgList = organisations;
                            List<String> titles = new ArrayList<>();
                            // Stays 0, the first organisation, when orgId is not in the list.
                            int selected = 0;
                            for (int i = 0; i < orgList.size(); i++) {
                                titles.add(orgList.get(i).getDisplayTitle());
                                if (orgList.get(i).getId().equals(orgId)) {
                                    selected = i;
                                }
                            }
                            // More than one organisation shows the spinner, exactly one shows the
                            // label, and none hides both and leaves orgId unchanged.
                            rlOrganisation.setVisibility(orgList.size() > 1 ? View.VISIBLE : View.GONE);
                            llOrgLabel.setVisibility(orgList.size() == 1 ? View.VISIBLE : View.GONE);
                            if (orgList.size() == 1) {
                                // A single organisation replaces orgId even when it differs from
                                // the login's organisation.
                                orgId = orgList.get(0).getId();
                                actvOrganisationLabel.setText(titles.get(0));
                            }
                            acsOrganisation.setAdapter(new ArrayAdapter<>(mActivity, R.layout.spinner_rows, titles));
                            // For example, list [A, B, C] with orgId equal to B's id selects
                            // position 1. The listener then sees the same id and keeps the scope.
                            acsOrganisation.setSelection(selected);
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            mActivity.errorType(error);
                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /** Loads the scopes of the chosen source type and organisation and lets the user tick them. */
    @OnClick(R.id.btn_scope)
    public void selectScope() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            // The scopes depend on the current orgId and sourceTypeId, which is why changing
            // either one clears selectedScope.
            WebApiClient.getInstance(mActivity).getWebApi_gson().getGalleryScopes(orgId, sourceTypeId,
                    new Callback<List<GalleryScopeResponse>>() {
                        @Override
                        public void success(final List<GalleryScopeResponse> scopeList, Response response) {
                            methods.isProgressHide();
                            // With no scopes, no dialog opens and the selection is left as it was.
                            if (scopeList.isEmpty()) {
                                methods.showSnackbar(mActivity.rl_main, getString(R.string.gallery_noScope));
                                return;
                            }
                            String[] titles = new String[scopeList.size()];
                            final boolean[] checked = new boolean[scopeList.size()];
                            for (int i = 0; i < scopeList.size(); i++) {
                                titles[i] = scopeList.get(i).ScopeTitle;
                                // Pre-ticks entries whose ScopeId is already selected. For
                                // example, selected ids {4, 7} against loaded ids [3, 4, 5] tick
                                // only position 1.
                                for (GalleryScopeResponse scope : selectedScope) {
                                    checked[i] |= scope.ScopeId == scopeList.get(i).ScopeId;
                                }
                            }
                            new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                                    .setTitle(R.string.gallery_chooseScope)
                                    .setMultiChoiceItems(titles, checked, new DialogInterface.OnMultiChoiceClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                                            // Only Ok reads this array, so dismissing the dialog
                                            // any other way leaves selectedScope as it was.
                                            checked[which] = isChecked;
                                        }
                                    })
                                    .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // Rebuilt from the ticked entries in dialog order,
                                            // replacing the whole earlier selection.
                                            selectedScope = new ArrayList<>();
                                            for (int i = 0; i < checked.length; i++) {
                                                if (checked[i]) {
                                                    selectedScope.add(scopeList.get(i));
                                                }
                                            }
                                            showScope();
                                        }
                                    })
                                    .show();
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            mActivity.errorType(error);
                            methods.isProgressHide();
                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    void saveGallery() {
        // The checks run in order: trimmed title, so a title of only spaces is rejected, then
        // scope, then connectivity.
        if (edt_title.getText().toString().trim().length() == 0) {
            methods.showSnackbar(mActivity.rl_main, getString(R.string.alert_invalidTitle));
        } else if (selectedScope.isEmpty()) {
            methods.showSnackbar(mActivity.rl_main, getString(R.string.alert_invalidScope));
        } else if (ConnectionUtil.isInternetAvailable(mActivity)) {
            List<String> scopeIds = new ArrayList<>();
            for (GalleryScopeResponse scope : selectedScope) {
                // Scope ids are joined with commas, e.g. 4 and 7 give "4,7".
                scopeIds.add("" + scope.ScopeId);
            }
            Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);
            methods.isProgressShow(mActivity);
            // Sends GalleryId 0 when there is no album and the album's id otherwise. The trimmed
            // title and remark are sent.
            WebApiClient.getInstance(mActivity).getWebApi_gson().saveGallery(album != null ? album.GalleryId : 0,
                    edt_title.getText().toString().trim(), acetRemark.getText().toString().trim(), sourceTypeId, orgId,
                    TextUtils.join(",", scopeIds), userBean.getOrgGroupId(), userBean.getUserId(), closingCallback());
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    void deleteGallery() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            // Reads album.GalleryId, so an opened album is required; the delete card is hidden
            // when album is null.
            WebApiClient.getInstance(mActivity).getWebApi_gson().deleteGallery(album.GalleryId,
                    Common_Methods.getLoginUser(mActivity).getUserId(), closingCallback());
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /** Shows the server's answer; a done save or delete goes back to the albums. */
    Callback<GallerySaveResponse> closingCallback() {
        // Builds a new callback on each call; save and delete both use it.
        return new Callback<GallerySaveResponse>() {
            @Override
            public void success(final GallerySaveResponse saveResponse, Response response) {
                methods.isProgressHide();
                new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                        .setMessage(saveResponse.StatusText)
                        .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // Only StatusId 1 leaves the screen. Any other status keeps the
                                // user's input for another try.
                                if (saveResponse.StatusId == 1) {
                                    mActivity.getSupportFragmentManager().popBackStack();
                                }
                            }
                        })
                        .show();
            }

            @Override
            public void failure(RetrofitError error) {
                mActivity.errorType(error);
                methods.isProgressHide();
            }
        };
    }

    /** The picked pictures are sent to the album at once. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, a cancelled picker and a missing result all end here.
        if (requestCode != REQUEST_PICTURES || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);
        MultipartTypedOutput body = new MultipartTypedOutput();
        // The text parts carry the album id; the picker button is hidden unless an album was
        // opened.
        body.addPart("GalleryId", new TypedString("" + album.GalleryId));
        body.addPart("OrgGroupId", new TypedString(userBean.getOrgGroupId()));
        body.addPart("UserId", new TypedString(userBean.getUserId()));
        // Several pictures come as clip data, a single one as the data URI.
        int count = data.getClipData() != null ? data.getClipData().getItemCount() : 1;
        for (int i = 0; i < count; i++) {
            // copyToCache turns each URI into a file part. A null result skips that picture, and
            // every part uses the name "Picture".
            TypedFile picture = methods.copyToCache(data.getClipData() != null ? data.getClipData().getItemAt(i).getUri() : data.getData());
            if (picture != null) {
                body.addPart("Picture", picture);
            }
        }
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson().addGalleryPictures(body, new Callback<GallerySaveResponse>() {
                @Override
                public void success(GallerySaveResponse saveResponse, Response response) {
                    methods.isProgressHide();
                    // Shows the server's status text; nothing on this screen is reloaded.
                    methods.showSnackbar(mActivity.rl_main, saveResponse.StatusText);
                }

                @Override
                public void failure(RetrofitError error) {
                    mActivity.errorType(error);
                    methods.isProgressHide();
                }
            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }
}
