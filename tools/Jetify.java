/*
 * Runs the jetifier's processor once with its default configuration, rewriting the AAR named by
 * the first argument into the AAR path given as the second.
 */
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import java.io.File;
import java.util.Collections;

/**
 * Rewrites an AAR built against the old support library to AndroidX, as Gradle's jetifier does.
 * Usage (from tools/android-res.sh): java -cp "target/jetifier/*" tools/Jetify.java in.aar out.aar
 */
@SuppressWarnings("deprecation")
public class Jetify {
    /**
     * Needs both paths: with fewer than two arguments, args indexing throws
     * ArrayIndexOutOfBoundsException after the processor is made but before any file is read.
     */
    public static void main(String[] args) {
        // the defaults of Gradle's jetifier: not reversed, fall back when a type is missing
        Processor processor = Processor.Companion.createProcessor3(
                ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, false, false, null);
        processor.transform2(Collections.singleton(new FileMapping(new File(args[0]), new File(args[1]))), true, false);
    }
}
