// Stand-in for the inuker BLE search plan: the rounds asked for, held only.
package com.inuker.bluetooth.library.search;

public class SearchRequest {
    private SearchRequest() {
    }

    public static class Builder {
        public Builder searchBluetoothLeDevice(int duration) {
            return this;
        }

        public Builder searchBluetoothLeDevice(int duration, int times) {
            return this;
        }

        public SearchRequest build() {
            return new SearchRequest();
        }
    }
}
