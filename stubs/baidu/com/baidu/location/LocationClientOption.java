// Plain stand-in for the Baidu location SDK's LocationClientOption.
package com.baidu.location;

/**
 * Only the address flag and scan span affect fixes here; the real SDK also honours the GPS and
 * coordinate-type settings.
 */
public class LocationClientOption {
    private boolean openGps;
    private boolean isNeedAddress;
    private boolean needNewVersionRgc = true;
    private String coorType;
    private int scanSpan;

    public boolean isOpenGps() {
        return openGps;
    }

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    public void setIsNeedAddress(boolean isNeedAddress) {
        this.isNeedAddress = isNeedAddress;
    }

    boolean isNeedAddress() {
        return isNeedAddress;
    }

    public void setNeedNewVersionRgc(boolean needNewVersionRgc) {
        this.needNewVersionRgc = needNewVersionRgc;
    }

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public String getCoorType() {
        return coorType;
    }

    /** Milliseconds between fixes; below 1000 the client reports one fix per start(). */
    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    public int getScanSpan() {
        return scanSpan;
    }
}
