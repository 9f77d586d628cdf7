package db.indexing;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 確定コーディング時のデータベースにインデックスおよびUniqueIndexを付与する定義。
 *
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface IndexDefinition {

    /**
     * ユニーク制約
     */
    boolean unique() default false;

    /**
     * UniqueIndexの設定をする
     */
    IndexColumn[] uniqueNames() default {};

    /**
     * インデックスの設定をする
     */
    IndexColumn[] indexNames() default {};

}
