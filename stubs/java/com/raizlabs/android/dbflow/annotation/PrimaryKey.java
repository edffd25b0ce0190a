// Stand-in for DBFlow's @PrimaryKey: only what this app uses, read at runtime by TableInfo.
package com.raizlabs.android.dbflow.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a @Column field as (part of) the primary key. With autoincrement the field must be an
 * int/long (or boxed) and be the only key; a value of 0 or null on save means "insert a new row",
 * and the new row id is written back into the field.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
    boolean autoincrement() default false;
}
