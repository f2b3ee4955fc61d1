/*
 * Runtime method annotation giving the dotted path to the response node to deserialize; a bare
 * @JsonPath selects "$.data".
 */
package com.torvolia.ketaishangmao.model.service.retrofit.jsonconverter;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface JsonPath {
    String value() default "$.data";
}
