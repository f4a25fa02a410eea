// Jetifier, as Gradle runs it for android.enableJetifier: rewrites an AAR built against the old
// support library (android.support.*) to use AndroidX, in place. Run by pom.xml before aapt.sh.
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import com.android.tools.build.jetifier.processor.TimestampsPolicy;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Set;

public class Jetify {
    public static void main(String[] args) throws Exception {
        File aar = new File(args[0]);
        File jetified = new File(args[0] + ".jetified");
        Processor processor = Processor.Companion.createProcessor4(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, true, false, false, null, TimestampsPolicy.Companion.getKEEP_PREVIOUS());
        processor.transform2(Set.of(new FileMapping(aar, jetified)), true, false);
        Files.move(jetified.toPath(), aar.toPath(), StandardCopyOption.REPLACE_EXISTING);
    }
}
