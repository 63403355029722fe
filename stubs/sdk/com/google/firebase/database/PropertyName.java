// Stand-in for the Firebase Realtime Database annotation @PropertyName: names the database key of a bean
// property (getter, setter or field); read by the local database stand-in's class mapper.
package com.google.firebase.database;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.FIELD})
public @interface PropertyName {
    String value();
}
