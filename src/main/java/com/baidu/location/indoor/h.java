/*
 * When the owner's f() check passes, this callback may clear the floor and building fields on the
 * incoming location, then copies it. If a GPS string from com.baidu.location.f.f is available, it
 * overlays satellite count, speed, altitude and direction onto the copy. The copy goes to the
 * owner's a(..., 29) and the original to af. Whatever f() returns, it then calls the owner's d()
 * when both of ae's timestamps are over 30 seconds old.
 */
package com.baidu.location.indoor;

import com.baidu.location.BDLocation;

class h implements p.a {

    h(final g owner) {
        this.a = owner;
    }

    @Override
    public void a(BDLocation bDLocation) {
        if (a.f()) {
            // Example: c set 25 s ago and e set 5 s ago passes both tests, so the original is
            // changed here and the copy made next inherits the change.
            if (a.ae != null && System.currentTimeMillis() - a.ae.c > 20000 &&
                    System.currentTimeMillis() - a.ae.e < 10000) {
                bDLocation.setLocType(61);
                bDLocation.setFloor(null);
                bDLocation.setBuildingID(null);
                bDLocation.setBuildingName(null);
            }
            BDLocation newBdLocation = new BDLocation(bDLocation);
            if (com.baidu.location.f.f.a().j()) {
                String gps = com.baidu.location.f.f.a().g();
                // The overlay happens only when j() is true and g() returns a non-null string;
                // otherwise the copy keeps the incoming values.
                if (gps != null) {
                    BDLocation gpsLoc = new BDLocation(gps);
                    newBdLocation.setLocType(61);
                    newBdLocation.setSatelliteNumber(gpsLoc.getSatelliteNumber());
                    newBdLocation.setSpeed(gpsLoc.getSpeed());
                    newBdLocation.setAltitude(gpsLoc.getAltitude());
                    newBdLocation.setDirection(gpsLoc.getDirection());
                }
            }
            a.a(newBdLocation, 29);
            a.af.a(bDLocation);
        }
        long c = System.currentTimeMillis();
        // Example: c and e both 31 s old triggers d(); if either is under 30 s old, nothing
        // happens.
        if (a.ae != null && c - a.ae.c > 30000 && c - a.ae.e > 30000) {
            a.d();
        }
    }

    final g a;
}
