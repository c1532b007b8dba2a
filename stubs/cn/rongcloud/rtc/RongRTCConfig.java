// Stand-in for the RongCloud RTC capture settings: holds the rates, profile and codec chosen.
package cn.rongcloud.rtc;

public class RongRTCConfig {
    public enum RongRTCVideoCodecs { VP8, H264 }

    public enum RongRTCVideoProfile {
        RONGRTC_VIDEO_PROFILE_144P_15f, RONGRTC_VIDEO_PROFILE_144P_24f, RONGRTC_VIDEO_PROFILE_144P_30f,
        RONGRTC_VIDEO_PROFILE_240P_15f, RONGRTC_VIDEO_PROFILE_240P_24f, RONGRTC_VIDEO_PROFILE_240P_30f,
        RONGRTC_VIDEO_PROFILE_360P_15f_1, RONGRTC_VIDEO_PROFILE_360P_24f_1, RONGRTC_VIDEO_PROFILE_360P_30f_1,
        RONGRTC_VIDEO_PROFILE_360P_15f_2, RONGRTC_VIDEO_PROFILE_360P_24f_2, RONGRTC_VIDEO_PROFILE_360P_30f_2,
        RONGRTC_VIDEO_PROFILE_480P_15f_1, RONGRTC_VIDEO_PROFILE_480P_24f_1, RONGRTC_VIDEO_PROFILE_480P_30f_1,
        RONGRTC_VIDEO_PROFILE_480P_15f_2, RONGRTC_VIDEO_PROFILE_480P_24f_2, RONGRTC_VIDEO_PROFILE_480P_30f_2,
        RONGRTC_VIDEO_PROFILE_720P_15f, RONGRTC_VIDEO_PROFILE_720P_24f, RONGRTC_VIDEO_PROFILE_720P_30f,
        RONGRTC_VIDEO_PROFILE_1080P_15f, RONGRTC_VIDEO_PROFILE_1080P_24f, RONGRTC_VIDEO_PROFILE_1080P_30f
    }

    public final int minRate;
    public final int maxRate;
    public final RongRTCVideoProfile videoProfile;
    public final RongRTCVideoCodecs videoCodecs;
    public final boolean tinyStream;

    private RongRTCConfig(Builder builder) {
        minRate = builder.minRate;
        maxRate = builder.maxRate;
        videoProfile = builder.videoProfile;
        videoCodecs = builder.videoCodecs;
        tinyStream = builder.tinyStream;
    }

    public static class Builder {
        private int minRate;
        private int maxRate;
        private RongRTCVideoProfile videoProfile;
        private RongRTCVideoCodecs videoCodecs = RongRTCVideoCodecs.H264;
        private boolean tinyStream;

        public Builder setMinRate(int minRate) {
            this.minRate = minRate;
            return this;
        }

        public Builder setMaxRate(int maxRate) {
            this.maxRate = maxRate;
            return this;
        }

        public Builder videoProfile(RongRTCVideoProfile videoProfile) {
            this.videoProfile = videoProfile;
            return this;
        }

        public Builder videoCodecs(RongRTCVideoCodecs videoCodecs) {
            this.videoCodecs = videoCodecs;
            return this;
        }

        public Builder enableTinyStream(boolean tinyStream) {
            this.tinyStream = tinyStream;
            return this;
        }

        public RongRTCConfig build() {
            return new RongRTCConfig(this);
        }
    }
}
