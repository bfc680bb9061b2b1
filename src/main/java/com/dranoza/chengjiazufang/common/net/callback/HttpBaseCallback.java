/*
 * Converts an OkHttp response into the callback's result type with Gson. convertResponse reads the
 * body once into rawData, then picks a target: an explicit Type, else a Class, else the type
 * argument captured at construction. With the captured type, OtherCallback instances parse the
 * body directly into it, while QGFCallback and QGFListCallback instances parse a map and rebuild a
 * BaseResultBean or BaseResultPageBean whose data is converted to that type. Exceptions are logged
 * or swallowed, and the result is then null.
 */
package com.dranoza.chengjiazufang.common.net.callback;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.dranoza.chengjiazufang.common.net.BaseResultBean;
import com.dranoza.chengjiazufang.utils.LoggerUtil;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.callback.AbsCallback;

import java.io.Reader;
import java.io.StringReader;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.Response;
import okhttp3.ResponseBody;

@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class HttpBaseCallback<D> extends AbsCallback<D> {
    // When non-null, takes precedence over clazz and myType.
    private Type type;
    private Class<D> clazz;
    // Set only by the no-arg constructor; the other constructors leave it null and set type or
    // clazz instead.
    private Type myType;
    // Holds the body text of the last response read.
    public String rawData;
    // For example, new QGFCallback<Foo>() {} captures Foo as myType.
    public HttpBaseCallback() {
        this.myType = getMyType();
    }

    public HttpBaseCallback(Type type) {
        this.type = type;
    }

    public HttpBaseCallback(Class<D> clazz) {
        this.clazz = clazz;
    }

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public Class<D> getClazz() {
        return clazz;
    }

    public void setClazz(Class<D> clazz) {
        this.clazz = clazz;
    }

    @Override
    public D convertResponse(Response response) {
        D data = null;
        try {
            ResponseBody body = response.body();
            if (body != null) {
                // The body is read into rawData first because it can be consumed only once, and
                // the fallback parse below needs the text again.
                getRawData(body);
                Reader charStream = rawData != null ? new StringReader(rawData) : null;
                if (charStream != null) {
                    // Exceptions from the type or clazz parses are not caught here; they go to the
                    // outer catch, which skips the fallback and returns null.
                    if (this.type != null) {
                        data = GsonUtils.fromJson(charStream, type);
                    } else if (this.clazz != null) {
                        data = GsonUtils.fromJson(charStream, clazz);
                    } else {
                        try {
                            if (this instanceof OtherCallback) {
                                data = GsonUtils.fromJson(charStream, myType);
                            } else {
                                // The parse result is read as a map of the JSON keys, and
                                // handleMap rebuilds the envelope from its entries.
                                TypeToken<D> typeToken = new TypeToken<D>() {
                                };
                                Type fitType = typeToken.getType();
                                AbstractMap<String, Object> myDataObject = GsonUtils.fromJson(charStream, fitType);
                                data = handleMap(myDataObject);
                            }
                        } catch (Exception ignored) {

                        }
                    }
                }
                // 流解析失败时使用已读取的原始数据再解析一次
                String mRawData = this.rawData;
                // Runs only when the first pass left data null without throwing, such as when the
                // inferred branch swallowed an error; a null or empty body skips it.
                if (null == data && !TextUtils.isEmpty(mRawData)) {
                    if (this.type != null) {
                        data = GsonUtils.fromJson(mRawData, type);
                    } else if (this.clazz != null) {
                        data = GsonUtils.fromJson(mRawData, clazz);
                    } else {
                        try {
                            if (this instanceof OtherCallback) {
                                data = GsonUtils.fromJson(mRawData, myType);
                            } else {
                                TypeToken<D> typeToken = new TypeToken<D>() {
                                };
                                Type fitType = typeToken.getType();
                                AbstractMap<String, Object> myDataObject = GsonUtils.fromJson(mRawData, fitType);
                                data = handleMap(myDataObject);
                            }
                        } catch (Exception e) {
                            LoggerUtil.e(e);
                        }
                    }
                }
            }
        } catch (Exception e) {
            LoggerUtil.e(e);
        }
        return data;
    }

    // ResponseBody.string() reads the full body; if it fails, rawData keeps its earlier value.
    private void getRawData(ResponseBody body) {
        if (body != null) {
            try {
                rawData = body.string();
            } catch (Exception ignored) {

            }
        }
    }

    // A non-parameterized direct superclass makes this cast throw ClassCastException, so
    // construction fails.
    private Type getMyType() {
        return ((ParameterizedType) Objects.requireNonNull(getClass().getGenericSuperclass())).getActualTypeArguments()[0];
    }

    // Returns null for null input and for callbacks that are neither QGFCallback nor
    // QGFListCallback; myType is the type of data or of each list item, not of the whole result.
    private D handleMap(AbstractMap<String, Object> myDataObject) {
        if (myDataObject == null) {
            return null;
        }

        if (this instanceof QGFCallback) {
            BaseResultBean result = new BaseResultBean();
            Object codeObj = myDataObject.get("code");
            if (codeObj != null) result.code = Integer.parseInt((String) codeObj);
            Object messageObj = myDataObject.get("message");
            if (messageObj != null) result.message = (String) messageObj;
            try {
                Object dataObj = myDataObject.get("data");
                if (dataObj != null) {
                    // data is turned back into JSON and parsed again into myType, converting the
                    // generic map into the concrete type.
                    String data = GsonUtils.toJson(dataObj);
                    result.data = GsonUtils.fromJson(data, myType);
                }
            } catch (Exception e) {
                LoggerUtil.e(e);
            }
            return (D) result;
        } else if (this instanceof QGFListCallback) {
            BaseResultPageBean result = new BaseResultPageBean();
            Object codeObj = myDataObject.get("code");
            if (codeObj != null) result.code = Integer.parseInt((String) codeObj);
            Object messageObj = myDataObject.get("message");
            if (messageObj != null) result.message = (String) messageObj;
            // count may arrive as a String or a number. Any other type leaves it at 0.
            Object countObj = myDataObject.get("count");
            if (countObj != null) {
                result.count = 0;
                if (countObj instanceof String) {
                    result.count = Integer.parseInt((String) countObj);
                } else {
                    try {
                        // For example, 12.0 gives 12 and 3.7 gives 3, since intValue truncates
                        // toward zero.
                        result.count = ((Number) countObj).intValue();
                    } catch (Exception e) {
                        LoggerUtil.e(e);
                    }
                }
            }
            try {
                Object dataObj = myDataObject.get("data");
                if (dataObj != null) {
                    // Each non-null element is converted to myType on its own and null elements
                    // are dropped, so the list can be shorter than the JSON array; if data is not
                    // an array, the cast fails, is logged, and data stays null.
                    ArrayList data = (ArrayList) dataObj;
                    result.data = new ArrayList();
                    for (Object object : data) {
                        if (object != null) {
                            String dataItem = GsonUtils.toJson(object);
                            ((List) result.data).add(GsonUtils.fromJson(dataItem, myType));
                        }
                    }
                }
            } catch (Exception e) {
                LoggerUtil.e(e);
            }
            return (D) result;
        }
        return null;
    }
}
