/*
 * Handles a latitude, longitude, heading and time update, but only while the owner's n_2 flag is
 * set. The point goes to ae, then to the mapversion lookup together with the owner's w, which is
 * also the value later set as the floor. On a zero status it builds an indoor BDLocation from the
 * returned array. A "dr2" copy goes either to U or to the owner's a(..., 21), and a false result
 * from ae.a(...) makes the owner call d().
 */
package com.baidu.location.indoor;

import com.baidu.location.BDLocation;

import java.util.Date;

class i implements m.a {
    @Override
    public synchronized void a(double lat_m, double lon_m, double headingInDegrees, long vtime) {
        if (a_4.n_2 == false)
            return;

        a_4.J = 0.4;
        a_4.ae.a(lat_m, lon_m, headingInDegrees, vtime);
        double[] vv = com.baidu.location.indoor.mapversion.b.a.a(a_4.w, lat_m, lon_m, headingInDegrees);
        // Only vv[0] == 0 continues; vv[2] is used as latitude and vv[1] as longitude throughout.
        if (vv != null && vv[0] != -1 && vv[0] == 0) {
            a_4.I = vv[2];
            a_4.H = vv[1];
            // Clearing when the list is past 50, before adding, keeps it at no more than 51
            // entries.
            if (a_4.M.size() > 50)
                a_4.M.clear();
            a_4.M.add(a_4.new h(a_4.j_2.d(), lat_m, headingInDegrees, lon_m));
            a_4.u++;
            try {
                BDLocation bl = new BDLocation();
                bl.setLocType(161);
                bl.setLatitude(vv[2]);
                bl.setLongitude(vv[1]);
                bl.setDirection((float) headingInDegrees);
                Date v2 = new Date();
                bl.setTime(a_4.b_3.format(v2));
                bl.setFloor(a_4.w);
                bl.setBuildingID(a_4.x);
                bl.setBuildingName(a_4.z);
                bl.setParkAvailable(a_4.C);
                bl.setIndoorLocMode(true);
                if (a_4.T)
                    bl.setRadius(8F);
                else
                    bl.setRadius(15F);

                bl.setFusionLocInfo("res", vv);
                // 用于dr定位结果输出
                bl.setRadius((float) vv[5]);
                bl.setDirection((float) vv[6]);
                bl.setSpeed((float)vv[8]);
                bl.setNetworkLocationType("dr");
                final BDLocation b = new BDLocation(bl);
                b.setNetworkLocationType("dr2");
                // U receives the copy only when it exists and its c() is true; otherwise the owner
                // handles it with code 21.
                if (a_4.U != null && a_4.U.c()) {
                    a_4.U.a(b);
                } else {
                    a_4.a(b, 21);
                }
                if(a_4.ae.a(bl, vv[5], "dr") == false){
                    a_4.d();
                }
            } catch (Exception ex) {

            }
        }
    }

    i(final g owner) {
        this.a_4 = owner;
    }

    final g a_4;
}
