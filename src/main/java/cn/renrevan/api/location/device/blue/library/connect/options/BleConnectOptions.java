/*
 * Immutable connection settings made through a builder: retry counts and millisecond timeouts for
 * the connect phase and for service discovery, copied from the builder when build is called.
 */
package cn.renrevan.api.location.device.blue.library.connect.options;

/**
 * 连接参数：连接与发现服务各自的重试次数和超时(毫秒)
 */
public class BleConnectOptions {
    public final int connectRetry;
    public final int connectTimeout;
    public final int serviceDiscoverRetry;
    public final int serviceDiscoverTimeout;

    private BleConnectOptions(Builder builder) {
        connectRetry = builder.connectRetry;
        connectTimeout = builder.connectTimeout;
        serviceDiscoverRetry = builder.serviceDiscoverRetry;
        serviceDiscoverTimeout = builder.serviceDiscoverTimeout;
    }

    public static class Builder {
        /**
         * Defaults are zero retries and 30000 ms timeouts for both phases. The setters do not
         * check ranges, so negative values pass through unchanged.
         */
        private int connectRetry = 0;
        private int connectTimeout = 30000;
        private int serviceDiscoverRetry = 0;
        private int serviceDiscoverTimeout = 30000;

        public Builder setConnectRetry(int retry) {
            connectRetry = retry;
            return this;
        }

        public Builder setConnectTimeout(int timeout) {
            connectTimeout = timeout;
            return this;
        }

        public Builder setServiceDiscoverRetry(int retry) {
            serviceDiscoverRetry = retry;
            return this;
        }

        public Builder setServiceDiscoverTimeout(int timeout) {
            serviceDiscoverTimeout = timeout;
            return this;
        }

        /**
         * Each call makes a new options object from the builder's current values, so later setter
         * calls do not change objects already built.
         */
        public BleConnectOptions build() {
            return new BleConnectOptions(this);
        }
    }
}
