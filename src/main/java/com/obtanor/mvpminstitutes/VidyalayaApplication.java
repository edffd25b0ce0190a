package com.obtanor.mvpminstitutes;

import android.app.Application;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.obtanor.mvpminstitutes.response.OrgGroupMappingGetList;
import com.raizlabs.android.dbflow.config.FlowManager;

import java.util.ArrayList;
import java.util.List;

public class VidyalayaApplication extends Application {

    /** True when the dashboards ask each organisation group's own server (see the list below). */
    public static boolean isDynamicUrl = false;
    public static List<OrgGroupMappingGetList> orgGroupMappingGetLists = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        FlowManager.init(this);
        Fresco.initialize(this);
    }
}
