// Stand-in for DBFlow's @Table: only what this app uses, read at runtime by TableInfo.
package com.raizlabs.android.dbflow.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks a model class stored in its own table. The table is named after the class unless name is set. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Table {
    /** Accepted for source compatibility and ignored: there is a single database. */
    Class<?> database() default Object.class;

    /** Table name; empty means the class's simple name. */
    String name() default "";
}
