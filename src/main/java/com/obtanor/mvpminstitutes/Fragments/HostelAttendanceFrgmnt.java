/*
 * Gathers the date, building, hostel, room and attendance type for hostel attendance. It passes
 * them, with the absent reasons, to HostelCreateAttendanceFrgmnt. A single API call returns every
 * list at once. The building choice filters hostels by BuildingId and the hostel choice filters
 * rooms by HostelId, in memory, with hostels and rooms keeping the filtered items in spinner
 * order. The date is kept as text and parsed back when the picker opens.
 */
package com.obtanor.mvpminstitutes.Fragments;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;

import com.obtanor.mvpminstitutes.R;
import com.obtanor.mvpminstitutes.Utils.Common_Methods;
import com.obtanor.mvpminstitutes.Utils.ConnectionUtil;
import com.obtanor.mvpminstitutes.api.WebApiClient;
import com.obtanor.mvpminstitutes.response.HostelDropdownListResponse;
import com.obtanor.mvpminstitutes.response.Login_Response_Table;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Hostel attendance: the date, building, hostel, room and attendance type to take it for, from the
 * server's choices. Show Students opens the register (HostelCreateAttendanceFrgmnt) for them.
 */
public class HostelAttendanceFrgmnt extends BaseFragment {

    /** The register takes the date in this form, e.g. "05 Mar, 2024". */
    final SimpleDateFormat SDF_DD_MMM_COMA_YYYY = new SimpleDateFormat("dd MMM, yyyy");

    AppCompatTextView tvAttendanceDate, actvNoDataFound;
    AppCompatSpinner spBuilding, spHostel, spRoom, spAttendanceType;
    /**
     * The whole server answer; it stays null until a successful load, which openRegister checks.
     */
    HostelDropdownListResponse dropdowns;
    /**
     * Hostels of the chosen building in spinner order, so the hostel spinner's position indexes
     * this list.
     */
    List<HostelDropdownListResponse.HostelList> hostels = new ArrayList<>();
    /**
     * Rooms of the chosen hostel in spinner order, indexed by the room spinner's position.
     */
    List<HostelDropdownListResponse.RoomList> rooms = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frgmnt_hostel_attendance, container, false);
        tvAttendanceDate = view.findViewById(R.id.tvAttendanceDate);
        actvNoDataFound = view.findViewById(R.id.actvNoDataFound);
        spBuilding = view.findViewById(R.id.spBuilding);
        spHostel = view.findViewById(R.id.spHostel);
        spRoom = view.findViewById(R.id.spRoom);
        spAttendanceType = view.findViewById(R.id.spAttendanceType);
        setTitle("Hostel Attendance");

        // Starts at today's date.
        tvAttendanceDate.setText(SDF_DD_MMM_COMA_YYYY.format(Calendar.getInstance().getTime()));
        tvAttendanceDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAttendanceDatePicker();
            }
        });
        view.findViewById(R.id.btnShowStudents).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openRegister();
            }
        });
        getDropdownList();
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            setTitle("Hostel Attendance");
        }
    }

    void openAttendanceDatePicker() {
        final Calendar calendar = Calendar.getInstance();
        try {
            // The picker opens on the shown date; if parsing fails, the calendar stays at today.
            calendar.setTime(SDF_DD_MMM_COMA_YYYY.parse(tvAttendanceDate.getText().toString()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        new DatePickerDialog(mActivity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // Calendar's months are zero-based like the picker's, so month passes straight
                // through.
                calendar.set(year, month, dayOfMonth);
                tvAttendanceDate.setText(SDF_DD_MMM_COMA_YYYY.format(calendar.getTime()));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    void getDropdownList() {
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);
        methods.isProgressShow(mActivity);
        WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getHostelDropdownList(userBean.getOrgGroupId(),
                userBean.getOrgId(), userBean.getUserId(), new Callback<HostelDropdownListResponse>() {
                    @Override
                    public void success(HostelDropdownListResponse response, Response response2) {
                        methods.isProgressHide();
                        // Needs status 1 and at least one building. Otherwise the no-data text
                        // shows and no choices are filled.
                        if (response.StatusCode == 1 && response.buildingList != null && response.buildingList.size() > 0) {
                            dropdowns = response;
                            actvNoDataFound.setVisibility(View.GONE);
                            showChoices();
                        } else {
                            actvNoDataFound.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        mActivity.errorType(error);
                        actvNoDataFound.setVisibility(View.VISIBLE);
                    }
                });
    }

    /** Fills the building and type spinners; a building narrows the hostels, a hostel the rooms. */
    void showChoices() {
        List<String> names = new ArrayList<>();
        for (HostelDropdownListResponse.BuildingList building : dropdowns.buildingList) {
            names.add(building.BuildingName);
        }
        spBuilding.setAdapter(spinnerAdapter(names));
        spBuilding.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // For example, hostels H1 and H3 in building B1 and H2 in B2: picking B1 gives
                // [H1, H3].
                hostels = new ArrayList<>();
                List<String> hostelNames = new ArrayList<>();
                for (HostelDropdownListResponse.HostelList hostel : dropdowns.hostelList) {
                    if (hostel.BuildingId.equals(dropdowns.buildingList.get(position).BuildingId)) {
                        hostels.add(hostel);
                        hostelNames.add(hostel.HostelName);
                    }
                }
                spHostel.setAdapter(spinnerAdapter(hostelNames));
                // Rooms are refreshed at once for the new hostel list, since the hostel listener
                // may not report again.
                showRooms();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        spHostel.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                showRooms();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        List<String> types = new ArrayList<>();
        for (HostelDropdownListResponse.AttendanceTypeList type : dropdowns.attendanceTypeList) {
            types.add(type.AttendanceType);
        }
        spAttendanceType.setAdapter(spinnerAdapter(types));
    }

    void showRooms() {
        rooms = new ArrayList<>();
        List<String> roomNames = new ArrayList<>();
        // The position is -1 when nothing is selected; the range check then gives an empty room
        // list, as it does for a building without hostels.
        int hostel = spHostel.getSelectedItemPosition();
        for (HostelDropdownListResponse.RoomList room : dropdowns.roomList) {
            if (hostel >= 0 && hostel < hostels.size() && room.HostelId.equals(hostels.get(hostel).HostelId)) {
                rooms.add(room);
                roomNames.add(room.RoomName);
            }
        }
        spRoom.setAdapter(spinnerAdapter(roomNames));
    }

    ArrayAdapter<String> spinnerAdapter(List<String> names) {
        // The same row layout is used for the closed spinner and its dropdown.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(mActivity, R.layout.row_paytype_spinner, names);
        adapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        return adapter;
    }

    /** Each choice must be made; the register then loads for them. */
    void openRegister() {
        int building = spBuilding.getSelectedItemPosition();
        int hostel = spHostel.getSelectedItemPosition();
        int room = spRoom.getSelectedItemPosition();
        int type = spAttendanceType.getSelectedItemPosition();
        // An empty spinner reports -1, so a hostel with no rooms, for example, stops here.
        if (dropdowns == null || building < 0 || hostel < 0 || room < 0 || type < 0) {
            methods.showSnackbar(mActivity.rl_main, "Please select building, hostel, room and attendance type");
            return;
        }
        // Positions index the lists each spinner was filled from: the attendance types in server
        // order, and hostels and rooms in their filtered order.
        HostelDropdownListResponse.AttendanceTypeList attendanceType = dropdowns.attendanceTypeList.get(type);
        HostelCreateAttendanceFrgmnt fragment = new HostelCreateAttendanceFrgmnt();
        // Display names and ids go together; the date is passed as the shown text.
        fragment.setArguments(dropdowns.absentReasonList, attendanceType.AttendanceType, hostels.get(hostel).HostelName,
                dropdowns.buildingList.get(building).BuildingName, tvAttendanceDate.getText().toString(),
                dropdowns.buildingList.get(building).BuildingId, attendanceType.HostelAttendanceTypeId,
                hostels.get(hostel).HostelId, rooms.get(room).RoomId);
        mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
    }
}
