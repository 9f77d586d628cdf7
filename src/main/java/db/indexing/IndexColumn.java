package db.indexing;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 確定コーディング時のデータベースにインデックスを付与する定義。
 *
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface IndexColumn {

    /**
     * デフォルト昇順フラグ
     */
    boolean DEFAULT_ASCENDING = true;

    /**
     * デフォルトインデックス名称
     */
    String DEFAULT_INDEX_NAME = "";

    /**
     * デフォルトオーダー
     */
    int DEFAULT_ORDER = 0;

    /**
     * このインデックスを昇順にするか(DBせってい)
     */
    boolean ascending() default DEFAULT_ASCENDING;

    /**
     * インデックスの名称
     */
    String indexName();

    /**
     * 複数インデックスを設定したカラムが複数ある場合のオーダー
     */
    int order() default DEFAULT_ORDER;

}
