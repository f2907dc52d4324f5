/*
 * Describes a playback failure in one of two forms: a free-text message with fixed type 6 and code
 * -1, or a typed error carrying a subtype and a numeric code. isRetryable classifies by the code's
 * thousands band, and getDescription maps types 1 to 5 to localized strings and returns the
 * message otherwise.
 */
package app.player;

import res.Strings;

import xot.wjwffv.xileshu.hc.R;

/**
 * 播放错误
 */
public final class PlayError {

    /**
     * 错误类型
     */
    public final int type;

    public final int errorCode;

    public final int subType;

    /**
     * 错误描述
     */
    public String message;

    public final String playUrl;

    public PlayError(String playUrl, String message) {
        this.message = message;
        this.type = 6;
        this.playUrl = playUrl;
        this.subType = 0;
        this.errorCode = -1;
    }

    /**
     * Leaves message null, so getDescription returns null for any type outside 1 to 5 built this
     * way.
     */
    public PlayError(String playUrl, int type, int subType, int errorCode) {
        this.type = type;
        this.playUrl = playUrl;
        this.subType = subType;
        this.errorCode = errorCode;
    }

    /**
     * 是否可重试
     */
    public final boolean isRetryable() {
        // Integer division keeps the thousands band: 2500 gives 2 and is retryable, while 1500
        // gives 1 and -1 gives 0, so neither is.
        return (errorCode / 1000) == 2 || (errorCode / 1000) == 3 || (errorCode / 1000) == 4;
    }

    public final String getDescription() {
        if (type == 1) {
            // Picks the string without a code when errorCode is -1, as set by the message
            // constructor.
            return Strings.format(
                    errorCode == -1 ? R.string.error_play_url : R.string.error_play_url_code,
                    errorCode);
        } else if (type == 2) {
            return Strings.get(R.string.error_play_drm_scheme);
        } else if (type == 3) {
            return Strings.get(R.string.error_play_flag);
        } else if (type == 4) {
            return Strings.get(R.string.error_play_parse);
        } else if (type == 5) {
            return Strings.get(R.string.error_play_timeout);
        }
        return message;
    }
}
