package com.obtanor.mvpminstitutes.response;

import java.util.List;

/**
 * The choices for taking hostel attendance: buildings, their hostels, the hostels' rooms, the
 * attendance types, and the reasons a student can be marked absent for.
 */
public class HostelDropdownListResponse {

    public int StatusCode;
    public List<BuildingList> buildingList;
    public List<HostelList> hostelList;
    public List<RoomList> roomList;
    public List<AttendanceTypeList> attendanceTypeList;
    public List<AbsentReasonList> absentReasonList;

    public static class BuildingList {
        public String BuildingId;
        public String BuildingName;
    }

    public static class HostelList {
        public String HostelId;
        public String HostelName;
        public String BuildingId;
    }

    public static class RoomList {
        public String RoomId;
        public String RoomName;
        public String HostelId;
    }

    public static class AttendanceTypeList {
        public String HostelAttendanceTypeId;
        public String AttendanceType;
    }

    public static class AbsentReasonList {
        public String AbsentReasonId;
        public String AbsentReasonTitle;
    }
}
