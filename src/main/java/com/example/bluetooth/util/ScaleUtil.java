/*
 * Static helpers that convert between hex text, bytes and ASCII codes, plus two instance methods
 * that format bytes as spaced hex or as eight binary digits. sendSerialPort depends on charToByte,
 * which only recognises upper-case digits, so it upper-cases its input first.
 */
package com.example.bluetooth.util;

public class ScaleUtil {
    /**
     * Reads the text as base 16 into a long and keeps the low 32 bits, so "FF" gives 255 and
     * "FFFFFFFF" gives -1.
     */
    public static int scaleChage(String code){
        return Long.valueOf(Long.parseLong(code, 16)).intValue();
    }

    /**
     * Turns each byte of the string, in the platform default charset, into two upper-case hex
     * digits, high nibble first, so the result is always twice the byte count. Example: "A" gives
     * "41".
     */
    public static String str2HexStr(String str) {

        char[] chars = "0123456789ABCDEF".toCharArray();
        StringBuilder sb = new StringBuilder("");
        byte[] bs = str.getBytes();
        int bit;
        for (int i = 0; i < bs.length; i++) {
            // Masking with 0xF0 before the shift keeps the index in 0..15 for bytes at or above
            // 0x80, which are negative in Java.
            bit = (bs[i] & 0x0f0) >> 4;
            sb.append(chars[bit]);
            bit = bs[i] & 0x0f;
            sb.append(chars[bit]);
        }

        return sb.toString().trim();
    }
    public static void sendSerialPort(String cmd) {
        if (!cmd.isEmpty()) {
            //将 字符串中的小写字母转换为大写字母。
            cmd = cmd.toUpperCase();

            // An odd-length string drops its last digit, so "ABC" yields the single byte 0xAB
            // (-85).
            int length = cmd.length() / 2;

            char[] hexChars = cmd.toCharArray();

            byte[] d = new byte[length];

            for (int i = 0; i < length; i++) {

                int pos = i * 2;

                d[i] = (byte) (charToByte(hexChars[pos]) << 4 | charToByte(hexChars[pos + 1]));

                System.out.println(d[i]);

            }
        }
    }

    public static byte charToByte(char c) {
        // Returns -1 for any char other than 0-9 or A-F, lower-case letters included.
        return (byte) "0123456789ABCDEF".indexOf(c);
    }
    public static byte[] StringToByteArray(String bString) {
        // Splitting on the empty string gives one element per character, so each hex digit becomes
        // its own byte: "1F" gives {1, 15}.
        String[] arr = bString.split("");
        byte[] b = new byte[arr.length];
        for (int i = 0; i < arr.length; i++) {
            b[i] = (byte) Integer.parseInt(arr[i], 16);
        }

        return b;
    }
    public String ByteArrayToString(byte[] ba) {
        StringBuilder hex = new StringBuilder();
        if (ba != null) {
            for (byte b : ba) {
                hex.append(String.format("%02X ", b));
            }
        }
        return hex.toString();
    }
    public String ByteToString(byte arr) {
        // For a byte from 0 to 127, the binary digits are read back as a decimal number and
        // zero-padded to eight places: 5 gives "101", then 101, then "00000101".
        int binary = Integer.parseInt(Integer.toBinaryString(arr));
        String retString = String.format("%08d", binary);
        return retString;
    }


    //十六进制字符串转 1 字节
    public static byte hexTobyte(String d) {
        int v = Integer.parseInt(d, 16);
        byte b = (byte) v;
        return b;
    }


    //十六进制字符串转字节数组
    public static byte[] hexTobytes(String code) {
        // Empty input returns null rather than an empty array; otherwise each pair of digits
        // becomes one byte, e.g. "0AFF" gives {10, -1}.
        if (code.length() < 1) return null;
        byte[] result = new byte[code.length() / 2];
        int j = 0;
        for (int i = 0; i < code.length(); ) {
            result[j] = (byte) Integer.parseInt(code.substring(i, i + 2), 16);
            i = i + 2;
            j = j + 1;
        }
        return result;
    }

    public static void main(String[] args) {
        // The text "255" is read as hex 0x255 = 597, and the byte cast keeps 0x55, so this prints
        // 85.
        String temp = 255+"";
        byte b = (byte) ScaleUtil.scaleChage(temp);//--->-1
        System.out.println(b);
    }

    public static String byte2String(byte[] src) {
        char[] el = "0123456789ABCDEF".toCharArray();
        char[] chArr = new char[src.length << 1];
        for(int i = 0; i < src.length; i++) {
            int bt = src[i] & 0xFF;
            chArr[(i << 1)] = el[bt >>> 4];
            chArr[(i << 1) + 1] = el[bt & 0xF];
        }
        return new String(chArr).replace(" ", "");
    }

    public static int asc2Hex(int asc) {
        // '0'-'9' map to 0-9, and both 'A'-'Z' and 'a'-'z' map to 10-35, so 70 ('F') and 102 ('f')
        // both give 15; any other value is returned unchanged.
        if (asc >= 48 && asc <= 57) {
            asc -= 48;
        } else if (asc >= 65 && asc <= 90) {
            asc -= 55;
        } else if (asc >= 97 && asc <= 122) {
            asc -= 87;
        }

        return asc;
    }
}
