/*
 * Holds the app's single Bluetooth LE client and every exchange with nearby devices. search()
 * scans, cuts the advertised payload out of each result's Beacon text and fills a DeviceInfoBean
 * for the DeviceCallBack. linkBluetooth() connects and reports link state through the
 * LinkCallBack. The update and read methods write 20-byte or 1-byte frames whose first byte is a
 * command code. receiveToothBlue() subscribes to notifications and sends each reply to the
 * UpdateCallBack or ConnetctCallBack by its leading hex code. The callbacks are plain fields, so
 * each must be set before the events that use it.
 */
package com.example.bluetooth;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.briroza.platform.common.application.BaseApplication;
import com.briroza.platform.innerea.InternalEA;
import com.example.bluetooth.bean.DeviceInfoBean;
import com.example.bluetooth.callback.BlueCallBack;
import com.example.bluetooth.callback.ConnetctCallBack;
import com.example.bluetooth.callback.DeviceCallBack;
import com.example.bluetooth.callback.LinkCallBack;
import com.example.bluetooth.callback.UpdateCallBack;
import com.example.bluetooth.common.Constant;
import com.example.bluetooth.util.ScaleUtil;
import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.BluetoothContext;
import com.inuker.bluetooth.library.beacon.Beacon;
import com.inuker.bluetooth.library.connect.listener.BleConnectStatusListener;
import com.inuker.bluetooth.library.connect.options.BleConnectOptions;
import com.inuker.bluetooth.library.connect.response.BleConnectResponse;
import com.inuker.bluetooth.library.connect.response.BleNotifyResponse;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.inuker.bluetooth.library.model.BleGattProfile;
import com.inuker.bluetooth.library.search.SearchRequest;
import com.inuker.bluetooth.library.search.SearchResult;
import com.inuker.bluetooth.library.search.response.SearchResponse;

import java.math.BigInteger;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import static com.inuker.bluetooth.library.Constants.STATUS_CONNECTED;
import static com.inuker.bluetooth.library.Constants.STATUS_DISCONNECTED;

public class MyApplication extends BaseApplication {
    /**
     * Set in onCreate to the application context; getAppContext() casts it back to MyApplication,
     * so it must be assigned before any client is built.
     */
    static Context context;

    private static MyApplication app;

    public DeviceCallBack getDeviceCallBack() {
        return deviceCallBack;
    }

    public void setDeviceCallBack(DeviceCallBack deviceCallBack) {
        this.deviceCallBack = deviceCallBack;
    }

    LinkCallBack linkCallBack;
    UpdateCallBack updateCallBack;
    /**
     * Returns the cached instance, filling it on first call from context; before onCreate has run
     * this returns null.
     */
    public static MyApplication getAppContext() {

        if (app == null) {
            app = (MyApplication) context;
        }
        return app;
    }

    private static BluetoothClient mClient;
    private SearchRequest request;
    DeviceCallBack deviceCallBack;
    String majorInfo;
    String minorInfo;
    String RSSi1m;
    String name;
    String power;
    int interval;
    /**
     * Synchronized lazy creation of the shared client, waiting one second before the first build.
     * If the sleep is interrupted, the stack trace is printed, no client is built and the current
     * value, possibly null, is returned.
     */
    public static synchronized BluetoothClient getInstance() {
        try {
            if (mClient == null) {
                Thread.sleep(1000);
                mClient = new BluetoothClient(getAppContext());
            }   
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return mClient;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must run before getInstance(), which reaches the context through getAppContext().
        context = getApplicationContext();
        InternalEA.init(this);
        // Gives the Bluetooth library its context before any BluetoothClient is built below.
        BluetoothContext.set(this);
        getInstance();
        initBluetooth();
    }

    /**
     * Replaces mClient with a client built on this instance and prepares the multi-phase scan
     * request that search() reuses.
     */
    private void initBluetooth() {
        mClient = new BluetoothClient(this);
        request = new SearchRequest.Builder()
                .searchBluetoothLeDevice(3000, 100)     // 先扫BLE设备100次，每次3s
                .searchBluetoothLeDevice(2000)          // 再扫BLE设备2s
                .searchBluetoothLeDevice(3000, 3)       // 最后扫BLE设备3次，每次3s
                .build();
    }

    /**
     * Turns Bluetooth on if it is off, then stops any running scan so that only one search feeds
     * deviceCallBack at a time.
     */
    public void search() {
        if (!mClient.isBluetoothOpened()) {
            mClient.openBluetooth();
        }
        mClient.stopSearch();
        mClient.search(request, new SearchResponse() {
            @Override
            public void onSearchStarted() {
                Log.e("点击", "search: 点击");
            }

            @Override
            public void onDeviceFounded(SearchResult device) {
                Log.e("名字", "onDeviceFounded: " + device.getName());
                Beacon beacon = new Beacon(device.scanRecord);
                Log.e("设备数据", "onDeviceFounded: " + beacon);
                // The Beacon's string form is parsed as text; the payload is taken as the trimmed
                // part between the first ':' and the word "postParse", or left empty when
                // "postParse" comes before that point or is absent.
                String record = beacon + "";

                DeviceInfoBean info = new DeviceInfoBean();
                info.setName(device.getName());
                info.setMac(device.getAddress());
                int dataStart = record.indexOf(":") + 1;
                int dataEnd = record.indexOf("postParse");
                String data = dataEnd >= dataStart ? record.substring(dataStart, dataEnd).trim() : "";
                if (!TextUtils.isEmpty(data)) {

                    // Payload layout as indexed here: characters 18–50 hold a 32-character UUID,
                    // 50–54 major, 54–58 minor, and 58–60 a one-byte signed level, so at least 60
                    // characters are needed.
                    if (data.contains("1AFF") && data.contains("0215") && data.length() >= 60) {
                        String uuid = data.substring(18, 50);
                        String minor = data.substring(58, 60);
                        info.setUuid(uuid);
                        // Holds the raw two-character text only until it is replaced by the signed
                        // value on the line that sets RSSi1m.
                        info.setRssi(minor);

                        String major1 = data.substring(50, 54);
                        String minor1 = data.substring(54, 58);


                        major1 = "" + ScaleUtil.scaleChage(major1);
                        minor1 = "" + ScaleUtil.scaleChage(minor1);
                        info.setMinor(minor1);
                        info.setMajor(major1);
                        minorInfo = minor1;
                        majorInfo = major1;
                        int a = ScaleUtil.scaleChage(minor);
                        int b = a;
                        // Reads the byte as signed, e.g. a = 200 gives b = 200 − 256 = −56, while
                        // a = 100 stays 100.
                        if (a >= 127) {
                            b = a - 256;
                        }
                        RSSi1m = b + "";
                        info.setRssi(RSSi1m);

                        // A second section led by "161803" carries temperature, humidity and
                        // optionally motion; offsets are counted from the index of "1803" minus
                        // one, so temp sits at index+4..index+8.
                        if (data.contains("161803") && data.indexOf("1803") - 1 + 9 <= data.length()) {
                            String major2 = data.substring(19, 50);
                            String power = data.substring(59, 60);

                            int index = data.indexOf("1803");
                            String temp = data.substring(index - 1 + 5, index - 1 + 9);
                            String humidity = "";
                            // Humidity needs four more characters; if the payload is too short the
                            // exception is swallowed and humidity is simply left unset.
                            try {
                                humidity = data.substring(index - 1 + 9, index - 1 + 13);
                                int dotValue_brfoe = ScaleUtil.scaleChage(humidity.substring(0, 2));
                                int dotValue_last = ScaleUtil.scaleChage(humidity.substring(2));
                                info.setHumidity(dotValue_brfoe + "." + dotValue_last);
                            } catch (Exception e) {
                            }

                            // Three 8-character axis fields run from index+12 to index+36, so they
                            // are read only on long payloads that reach that end.
                            if (data.length() > 100 && data.length() >= index - 1 + 37) {
                                String speedX = data.substring(index - 1 + 13, index - 1 + 21);
                                String speedY = data.substring(index - 1 + 21, index - 1 + 29);
                                String speedZ = data.substring(index - 1 + 29, index - 1 + 37);
                                info.setSpeedx(dealValue(speedX));
                                info.setSpeedy(dealValue(speedY));
                                info.setSpeedz(dealValue(speedZ));
                            }
                            // Temperature is built as whole part "." fraction from the first and
                            // second byte of temp, each converted separately.
                            int HEXScaleChage = ScaleUtil.scaleChage(temp.substring(0, 2));
                            int dotValue = ScaleUtil.scaleChage(temp.substring(2));
                            info.setTemp(HEXScaleChage + "." + dotValue);
                        }

                        // A third section led by "160318" is skipped for devices named TempTrack;
                        // offsets count from the index of "0318" minus one plus five, giving power
                        // at index+24..26, interval at index+26..30 and battery from index+30 to
                        // the end.
                        if (data.contains("160318") && !"TempTrack".equalsIgnoreCase(device.getName())
                                && data.length() > data.indexOf("0318") - 1 + 5 + 26) {

                            int index = data.indexOf("0318");
                            String battery = data.substring(index - 1 + 5 + 26);
                            int battery_hexHec = ScaleUtil.scaleChage(battery);

                            String interval = data.substring(index - 1 + 5 + 22,
                                    index - 1 + 5 + 26);
                            int interval_hex = ScaleUtil.scaleChage(interval);
                            // Interval and power are also kept in fields, so they hold the values
                            // from the last device that carried this section.
                            MyApplication.this.interval = interval_hex;
                            String power = data.substring(index - 1 + 5 + 20,
                                    index - 1 + 5 + 22);
                            power = "" + ScaleUtil.scaleChage(power);
                            MyApplication.this.power = power;

                            info.setBattery(battery_hexHec + "");
                            info.setBrocastInterval(MyApplication.this.interval + "");
                            info.setPower(MyApplication.this.power);
                        }
                    }
                }
                // Every found device is reported, parsed or not, with the raw Beacon text
                // attached; deviceCallBack must already be set.
                info.setPreString(record);
                deviceCallBack.onDeviceFind(info);
                // The raw SearchResult is passed on as well, through a second onDeviceFind call.
                deviceCallBack.onDeviceFind(device);
              

            }

            @Override
            public void onSearchStopped() {

            }

            @Override
            public void onSearchCanceled() {

            }
        });
    }

    /**
     * Decodes one 8-character axis field: the first byte is a sign flag, where 0 adds a leading
     * '-', the second byte is the whole part, and the third and fourth bytes are joined after the
     * '.'.
     */
    public static String dealValue(String b) {

        //+-
        int s1 = ScaleUtil.scaleChage(b.substring(0, 2));
        String floatValue = ScaleUtil.scaleChage(b.substring(2, 4)) + "."
                + ScaleUtil.scaleChage(b.substring(4, 6)) +
                ScaleUtil.scaleChage(b.substring(6));
       
        
        if (s1==0){
            floatValue="-"+floatValue;
        }
        return floatValue;
    }


    public void setLinkCallBack(LinkCallBack linkCallBack) {
        this.linkCallBack = linkCallBack;
    }

    public void stopSearch() {
        mClient.stopSearch();
    }

    public void disconnect(String mac) {
        mClient.disconnect(mac);
    }


    /**
     * Shared by every connection; linkCallBack must be set before connecting, since each connect
     * or disconnect event calls it.
     */
    final BleConnectStatusListener mBleConnectStatusListener = new BleConnectStatusListener() {

        @Override
        public void onConnectStatusChanged(String mac, int status) {
            if (status == STATUS_CONNECTED) {
                Log.e("连接成功", "onConnectStatusChanged: " );
                linkCallBack.linkSuccess();
            } else if (status == STATUS_DISCONNECTED) {
                Log.e("连接断开", "onConnectStatusChanged: " );
                linkCallBack.linkFail();
            }
        }
    };

    /**
     * Connects with up to 3 retries of 30 s each and 3 service-discovery retries of 20 s; the
     * response is only logged, and success or loss is reported through mBleConnectStatusListener.
     */
    public void linkBluetooth(String mac) {
        BleConnectOptions options = new BleConnectOptions.Builder()
                .setConnectRetry(3)
                .setConnectTimeout(30000)
                .setServiceDiscoverRetry(3)
                .setServiceDiscoverTimeout(20000)
                .build();
        mClient.connect(mac, options, new BleConnectResponse() {
            @Override
            public void onResponse(int code, BleGattProfile data) {
                Log.e("连接回应", "onResponse: " + (data != null ? data.getServices() : null) + "code" + code);
            }
        });
        mClient.registerConnectStatusListener(mac, mBleConnectStatusListener);
    }

    /**
     * All commands go through this single write to one service and characteristic from Constant;
     * the write result code is only logged.
     */
    public void writeToWatch(String mac, byte[] data) {

        Log.e("写出", "writeToWatch: " + data.length + "mac" + mac);
        mClient.write(mac, Constant.ServerUUID, Constant.phoneToWatch, data, new BleWriteResponse() {
            @Override
            public void onResponse(int code) {
                Log.e("写出回应", "onResponse: " + code);
            }
        });
    }
    public void setUpdateCallBack(UpdateCallBack updateCallBack) {
        this.updateCallBack = updateCallBack;
    }

    /**
     * Subscribes to one notify characteristic; each packet is checked twice, first as text for the
     * connect replies, then as hex for the command replies.
     */
    public void receiveToothBlue(String  mac , BlueCallBack callBack) {
      
        getInstance();
        UUID serviceUuid = UUID.fromString("00001803-494c-4f47-4943-544543480000");
        UUID characterUuid = UUID.fromString("00001804-494c-4f47-4943-544543480000");
        mClient.notify(mac, serviceUuid, characterUuid, new BleNotifyResponse() {
            @Override
            public void onResponse(int i) {
                Log.e("回应", "onResponse: ");
            }

            @Override
            public void onNotify(UUID service, UUID character, byte[] value) {
                Log.e("返回", "onNotify: " + new String(value));
                String data = new String(value);
                // The bytes become an unsigned hex string with leading zeros dropped, e.g. a
                // packet starting 0x11 gives "11…"; the branch code is its first two digits, so a
                // packet with a zero first byte shifts the digits.
                BigInteger bigInteger = new BigInteger(1, value);
                String typeCode = bigInteger.toString(16);
                if (TextUtils.equals("passcode", data)) {
                    // These text replies need callBack to be a ConnetctCallBack, or the cast
                    // fails.
                    ConnetctCallBack mCallBack = (ConnetctCallBack) callBack;
                    Log.e("字符串", "onNotify: 需要密码");
                    mCallBack.needPasswod();
                } else if(TextUtils.equals("fail", data)){
                    ((ConnetctCallBack)callBack).connectFail();
                }else if(TextUtils.equals("successful", data)){
                    ((ConnetctCallBack)callBack).connectSuccess();
                }
                String code = typeCode.substring(0,2) ;
                // The codes match the first byte of the frames written below: 0x11 from
                // updateName, 0x12 from updateUUID, 0x13 and 0x15 from the read methods, 0x14 from
                // updateMajorAndMinjorAndRssi, 0x16, 0x17 and 0x18 from the interval, power and
                // password updates.
                if (TextUtils.equals(code,"11")) {
                    updateCallBack.updateSuccess(value);
                    updateCallBack.updateNameResult();
                } else if (TextUtils.equals(code,"12")) {
                    updateCallBack.updateSuccess(value);
                    Map<String,String> map= new HashMap<>();

                    String data1 = typeCode.substring(2);
                    updateCallBack.updateUuidResult(data1);
                } else if (TextUtils.equals(code,"13")) {
                    String data1 = typeCode.substring(2);
                    updateCallBack.updateUuidResult(data1);
                } else if (TextUtils.equals(code,"14")) {

                    // Same layout for codes 14 and 15: four digits of major, four of minor, then
                    // the rest read as a signed byte as in search().
                    String major1 = typeCode.substring(2,6);
                    String minor1 = typeCode.substring(6,10);
                    int a = ScaleUtil.scaleChage((typeCode.substring(10))) ;
                    int b = a;
                    if (a>=127){
                        b=a-256;
                    }

                    major1 = "" + ScaleUtil.scaleChage(major1);
                    minor1 = "" + ScaleUtil.scaleChage(minor1);

                    updateCallBack.updateMajorAndMinorResult(major1,minor1,b+"");

                } else if (TextUtils.equals(code,"15")) {
                   
                    String major1 = typeCode.substring(2,6);
                    String minor1 = typeCode.substring(6,10);
                    int a = ScaleUtil.scaleChage((typeCode.substring(10))) ;
                    int b = a;
                    if (a>=127){
                         b=a-256;
                    }
                    major1 = "" + ScaleUtil.scaleChage(major1);
                    minor1 = "" + ScaleUtil.scaleChage(minor1);


                    updateCallBack.updateMajorAndMinorResult(major1,minor1,b+"");

                } else if (TextUtils.equals(code,"16")) {
                    updateCallBack.updateBrocastResult("");
                } else if (TextUtils.equals(code,"17")) {
                    String data1 = typeCode.substring(2);
                    updateCallBack.updatePowerResult(data1);
                } else if (TextUtils.equals(code,"18")) {
                    updateCallBack.updateSuccess(value);
                    updateCallBack.updatePwdResult("");
                }

            }
        });


    }

    /**
     * Copies the string's bytes in the platform default charset into bytes[1..], leaving the
     * command byte at index 0; longer input is cut at the array's end, 19 bytes for a 20-byte
     * frame. The input array is changed in place and returned.
     */
    public byte[] dealBytes(byte[] bytes, String sb){
        byte[] chars = sb.getBytes();
        for (int i = 1; i <= chars.length && i < bytes.length; i++) {
            bytes[i] = chars[i-1];
        }
        return bytes;
    }
    public void writePassword(String mac, byte[] data){
        writeToWatch(mac,data);
    }


    /**
     * 17 is 0x11, the code the matching reply carries back in receiveToothBlue.
     */
    public void updateName(String mac,String sb){
        byte[] bytes = new byte[20];
        bytes[0]= 17;
        byte[] bytes_1 = dealBytes(bytes,sb);
        writeToWatch(mac,bytes_1);
    }
    /**
     * Same framing as updateName with command 24 (0x18): the text's bytes fill positions 1–19 and
     * the rest stay zero.
     */
    public void updatePwd(String mac,String sb){
        byte[] bytes = new byte[20];
        bytes[0] = 24;
       
        byte[] bytes_temp = sb.toString().getBytes();
        for (int i = 1; i <=  bytes_temp.length && i < bytes.length; i++) {
            bytes[i] = bytes_temp[i -1];
        }
        writeToWatch(mac,bytes);
    }

    public void updateUUID(String mac,String string){
        byte[] bytes = new byte[20];
        bytes[0]= 18;
     
       // Only exactly 32 hex digits are sent; anything else is reported to updateCallBack and
       // nothing is written.
       if (!string.matches("^[A-Fa-f0-9]{32}$")){
            updateCallBack.updateFail("参数错误");
            return;
        }

        int index = 1;
        // Each pair of hex digits becomes one byte at positions 1–16, e.g. "0A" gives 10 and "FF"
        // gives −1 as a Java byte.
        for (int i = 0; i < string.length();) {
            String temp_string = string.substring(i,i+2);
            int temp = Integer.parseInt(temp_string,16);
            bytes[index] = (byte) temp;
            index++;
            i = i+2;
        }
        writeToWatch(mac,bytes);
    }
    public void readNameAndUUID(String mac,String name){
        // Read requests are single-byte frames: 19 (0x13) here and 21 (0x15) in readmajor.
        writeToWatch(mac,new byte[]{19});
    }
    public void readmajor(String mac,String name){
        writeToWatch(mac,new byte[]{21});
    }


    /**
     * Writes command 20 followed by major and minor as big-endian 16-bit values and one level
     * byte. Non-numeric text throws NumberFormatException before anything is written.
     */
    public void updateMajorAndMinjorAndRssi(String mac,String majorString,String minorString,String rssiString){

        byte[] bytes = new byte[20];
        bytes[0]= 20;

        int major1 = Integer.parseInt(majorString);
        // Values above 65535 are capped so the shift yields one byte, e.g. major 1000 gives bytes
        // 0x03 and 0xE8; the hex-string round trip keeps the value unchanged.
        major1 = major1>65535?65535:major1;
        bytes[1] = (byte) Integer.parseInt((Integer.toHexString(major1>>8)),16);
        bytes[2] = (byte) Integer.parseInt((Integer.toHexString(major1& 0x000000FF)),16);
        int minor = Integer.parseInt(minorString);
        minor = minor>65535?65535:minor;
        bytes[3] = (byte) Integer.parseInt((Integer.toHexString(minor>>8)),16);
        bytes[4] = (byte) Integer.parseInt((Integer.toHexString(minor& 0x000000FF)),16);
        int rssi = Integer.parseInt(rssiString);
        // Only the top is capped; the cast keeps the low 8 bits, so −59 is sent as 0xC5, which
        // search() reads back as 197 − 256 = −59.
        rssi = rssi>255?255:rssi;
        bytes[5] = (byte) rssi;

        writeToWatch(mac,bytes);
    }

    public void updatePower(String mac,int power){

        byte[] bytes = new byte[20];
        int temp_power =   power ;
        // The level goes through num2HexByte, so only 0–9 are sent as given and any other value
        // becomes 0.
        bytes[1] = num2HexByte(temp_power);
        bytes[0]= 23;

        writeToWatch(mac,bytes);
    }

  
    public void updateBrocastInterval(String mac,int interval){

        byte[] bytes = new byte[20];

        // Zero is sent as 1; the cast keeps only the low 8 bits, so 300 is sent as 44.
        interval = interval == 0 ? 1:interval;


        bytes[0]=22;
        bytes[1]=(byte) interval;


        writeToWatch(mac,bytes);
    }

    /**
     * Maps 0–9 to the same byte value; for any other number the slot keeps its default and 0 is
     * returned.
     */
    public byte num2HexByte(int num) {
        byte[] bytes = new byte[2];
        switch (num) {
            case 0:
                bytes[1] = (byte) 0x00;
                break;
            case 1:
                bytes[1] = (byte) 0x01;
                break;
            case 2:
                bytes[1] = (byte) 0x02;
                break;
            case 3:
                bytes[1] = (byte) 0x03;
                break;
            case 4:
                bytes[1] = (byte) 0x04;
                break;
            case 5:
                bytes[1] = (byte) 0x05;
                break;
            case 6:
                bytes[1] = (byte) 0x06;
                break;
            case 7:
                bytes[1] = (byte) 0x07;
                break;
            case 8:
                bytes[1] = (byte) 0x08;
                break;
            case 9:
                bytes[1] = (byte) 0x09;
                break;

        }
        return bytes[1];
    }

}
