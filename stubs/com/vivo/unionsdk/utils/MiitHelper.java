package com.vivo.unionsdk.utils;

/**
 * Stand-in for the vivo union (account) SDK, which cannot be had here: the device ids of the MIIT id service.
 */
public class MiitHelper {
    /** The aaid, oaid and vaid of the device. */
    public static class b {
        private final String aaid;
        private final String oaid;
        private final String vaid;

        public b(String aaid, String oaid, String vaid) {
            this.aaid = aaid;
            this.oaid = oaid;
            this.vaid = vaid;
        }

        public String 式() {
            return aaid;
        }

        public String 驶() {
            return oaid;
        }

        public String 始() {
            return vaid;
        }
    }
}
