/*
 * Runtime method annotation naming the response "code" that counts as success; a bare @CodeOk_200
 * means "200".
 */
package com.torvolia.ketaishangmao.model.service.retrofit.jsonconverter;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface CodeOk_200 {
    String value() default "200";
}
