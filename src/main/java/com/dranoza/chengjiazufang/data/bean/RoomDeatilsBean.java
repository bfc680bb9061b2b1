package com.dranoza.chengjiazufang.data.bean;

import java.util.List;

/**
 * Answer of /app/room/getRoomDetail: the room's photos, facilities, basic facts, broker and disclaimer.
 */
public class RoomDeatilsBean {
    private String code;
    private String message;
    private Data data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private String disclaimer;
        private Broker broker;
        private Detail detail;

        public String getDisclaimer() {
            return disclaimer;
        }

        public Broker getBroker() {
            return broker;
        }

        public Detail getDetail() {
            return detail;
        }
    }

    public static class Broker {
        private String phone;

        public String getPhone() {
            return phone;
        }
    }

    public static class Detail {
        private List<String> topImages;
        private List<HousingGoodsBean> housingGoods;
        private AllServicePic allServicePic;
        private Basic basic;

        public List<String> getTopImages() {
            return topImages;
        }

        public List<HousingGoodsBean> getHousingGoods() {
            return housingGoods;
        }

        public AllServicePic getAllServicePic() {
            return allServicePic;
        }

        public Basic getBasic() {
            return basic;
        }
    }

    public static class AllServicePic {
        private String url;

        public String getUrl() {
            return url;
        }
    }

    public static class Basic {
        private String pricingMoney;
        private String detailProperty;
        private String paymentMethodTitle;
        private int featureHousingType;
        private String featureHousingTitle;
        private String layout;
        private String buildingSpace;
        private String houseTypeName;
        private String leaseRentTimeTitle;
        private String viewingHouseTitle;
        private String propertyAdrrName;
        private String propertyAdrrCount;
        private String tradingTip;
        private String latitude;
        private String longitude;
        private String detailAddress;

        public String getPricingMoney() {
            return pricingMoney;
        }

        public String getDetailProperty() {
            return detailProperty;
        }

        public String getPaymentMethodTitle() {
            return paymentMethodTitle;
        }

        public int getFeatureHousingType() {
            return featureHousingType;
        }

        public String getFeatureHousingTitle() {
            return featureHousingTitle;
        }

        public String getLayout() {
            return layout;
        }

        public String getBuildingSpace() {
            return buildingSpace;
        }

        public String getHouseTypeName() {
            return houseTypeName;
        }

        public String getLeaseRentTimeTitle() {
            return leaseRentTimeTitle;
        }

        public String getViewingHouseTitle() {
            return viewingHouseTitle;
        }

        public String getPropertyAdrrName() {
            return propertyAdrrName;
        }

        public String getPropertyAdrrCount() {
            return propertyAdrrCount;
        }

        public String getTradingTip() {
            return tradingTip;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getDetailAddress() {
            return detailAddress;
        }
    }
}
