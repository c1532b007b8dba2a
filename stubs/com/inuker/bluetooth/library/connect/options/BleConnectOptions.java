// Stand-in for the inuker BLE connection options: retries and timeouts, held only.
package com.inuker.bluetooth.library.connect.options;

public class BleConnectOptions {
    private BleConnectOptions() {
    }

    /**
     * The setters ignore their values here; the inuker builder stores them.
     */
    public static class Builder {
        public Builder setConnectRetry(int retry) {
            return this;
        }

        public Builder setConnectTimeout(int timeout) {
            return this;
        }

        public Builder setServiceDiscoverRetry(int retry) {
            return this;
        }

        public Builder setServiceDiscoverTimeout(int timeout) {
            return this;
        }

        public BleConnectOptions build() {
            return new BleConnectOptions();
        }
    }
}
