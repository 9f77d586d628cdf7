/*
 * Runtime field annotation, readable by reflection, that maps a field to a column name.
 */
package db.indexing;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 確定コーディング時のデータベースのカラム名称を紐付けるための注釈定義。カラム名を変更したい場合はこの定義を用いて紐付ける。
 *
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface ColumnName {

    /**
     * No default, so each use must supply it.
     */
    String value();

}
