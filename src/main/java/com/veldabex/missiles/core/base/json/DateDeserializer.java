/*
 * Although the class is named as a deserializer, it is a fastjson ObjectSerializer that writes a
 * Date value as text in one fixed pattern.
 */
package com.veldabex.missiles.core.base.json;

import com.alibaba.fastjson.serializer.JSONSerializer;
import com.alibaba.fastjson.serializer.ObjectSerializer;
import com.veldabex.missiles.core.util.DateUtil;

import java.lang.reflect.Type;
import java.util.Date;

/**
 * fastjson 序列化日期为 yyyy-MM-dd HH:mm:ss
 */
public class DateDeserializer implements ObjectSerializer {

    @Override
    public void write(JSONSerializer serializer, Object object, Object fieldName, Type fieldType, int features) {
        // The cast assumes only Date values reach it, and the text uses the JVM's default time
        // zone.
        serializer.write(DateUtil.format((Date) object, "yyyy-MM-dd HH:mm:ss"));
    }
}
