package com.kevin.signal.news.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.kevin.common.base.BaseViewModel
import com.kevin.signal.model.model.PostData
import kotlinx.coroutines.launch
import repository.CryptoRepository
import java.util.regex.Pattern

class NewsDetailViewModel : BaseViewModel() {


    private val repository = CryptoRepository()
    private val postsLiveData = MutableLiveData<List<PostData>>()
    val adData: LiveData<List<PostData>> get() = postsLiveData

    val categoriesAd = 25;
    val fieldsAd = "id,date,title.rendered,content.rendered,link"


    /**
     * 从 HTML 中提取第一个图片标签中的图片地址
     * @param html 图文混排的 HTML 字符串
     * @return 返回第一个 <img> 标签中的 src 属性值，如果未找到，则返回 null
     */
    fun extractImageUrl(html: String): String? {
        // 编译正则表达式
        val pattern = Pattern.compile("<img[^>]+src\\s*=\\s*['\"]([^'\"]+)['\"][^>]*>")
        // The pattern only matches a quoted src value, so an unquoted src is not found. For
        // example, <img class="a" src='b.png'> yields b.png.
        val matcher = pattern.matcher(html)
        if (matcher.find()) {
            return matcher.group(1) // 获取第一个括号中匹配的内容，即 src 的值
        }
        return null // 未找到图片链接时返回 null
    }

    /**
     * 从 HTML 中提取第一个 <a> 标签中的链接地址
     * @param html 图文混排的 HTML 字符串
     * @return 如果找到至少一个链接，则返回第一个链接地址，否则返回 null
     */
    fun extractLinkUrl(html: String): String? {
        // Like extractImageUrl, only a quoted href is matched, and only the first one in the
        // string is returned.
        val pattern = Pattern.compile("<a[^>]+href\\s*=\\s*['\"]([^'\"]+)['\"][^>]*>")
        val matcher = pattern.matcher(html)
        if (matcher.find()) {
            return matcher.group(1) // 获取 href 的值
        }
        return null // 未找到链接时返回 null
    }


    /**
     * Any failure posts an empty list, so observers always receive a value but cannot tell an
     * error from an empty page.
     */
    fun loadAd(page: Int = 1) {
        viewModelScope.launch {
            try {
                val posts = repository.getFwWaring(categoriesAd, fieldsAd, page)
                postsLiveData.postValue(posts)
            } catch (e: Exception) {
                postsLiveData.postValue(emptyList())
            }
        }
    }
}
