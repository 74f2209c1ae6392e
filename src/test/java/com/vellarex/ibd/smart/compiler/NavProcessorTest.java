/*
 * Runs javac in-process with NavProcessor as the only annotation processor over two source files
 * written into a temporary module folder. It then reads the JSON route tables the processor writes
 * under that module's src/main/assets. One class carries FragmentDestination with a main pageUrl,
 * an extra one in pageUrls, and needLogin. The other class carries ApplicationInject. The test
 * requires one page entry per url naming its class, and an application list naming the other
 * class.
 */
package com.vellarex.ibd.smart.compiler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import javax.tools.JavaCompiler;
import javax.tools.ToolProvider;

/** The route generator: javac runs NavProcessor over annotated classes, as a module's build would. */
public class NavProcessorTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void annotatedClassesGiveTheirRouterEntries() throws Exception {
        File module = tmp.newFolder("demo");
        File src = new File(module, "src/main/java/demo");
        src.mkdirs();
        File classes = new File(module, "build/classes");
        classes.mkdirs();
        write(new File(src, "TicketPage.java"), "package demo;\n"
                + "@com.vellarex.ibd.smart.annotation.FragmentDestination(pageUrl = \"ticketAction\","
                + " pageUrls = {\"ticketAction2\"}, needLogin = true)\n"
                + "public class TicketPage {}\n");
        write(new File(src, "DemoApp.java"), "package demo;\n"
                + "@com.vellarex.ibd.smart.annotation.ApplicationInject\n"
                + "public class DemoApp {}\n");

        JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
        // -proc:only runs the processors and compiles nothing. The test's own classpath supplies
        // the annotation types and the processor, and a return code of 0 means javac reported no
        // errors.
        int rc = javac.run(null, null, null, "-proc:only",
                "-classpath", System.getProperty("java.class.path"),
                "-processor", NavProcessor.class.getName(),
                "-d", classes.getPath(),
                new File(src, "TicketPage.java").getPath(), new File(src, "DemoApp.java").getPath());
        assertEquals(0, rc);

        // The tables land in the module's assets folder, not in the -d folder, and their names
        // start with the module folder name demo.
        File assets = new File(module, "src/main/assets");
        JsonObject pages = JsonParser.parseString(read(new File(assets, "demo$pageRouter.json"))).getAsJsonObject();
        // The keys are sorted so the check does not depend on JSON member order. Every url,
        // including those in pageUrls, gets its own key.
        assertEquals(Arrays.asList("ticketAction", "ticketAction2"), pages.keySet().stream().sorted().toList());
        JsonObject page = pages.getAsJsonObject("ticketAction2");
        assertEquals("demo.TicketPage", page.get("className").getAsString());
        assertTrue(page.get("needLogin").getAsBoolean());
        assertTrue(page.get("isFragment").getAsBoolean());
        // The id is the absolute hashCode of the class's full name, so every url of one class
        // carries the same id.
        assertEquals(Math.abs("demo.TicketPage".hashCode()), page.get("id").getAsInt());
        JsonArray apps = JsonParser.parseString(read(new File(assets, "demo$applicationRouter.json"))).getAsJsonArray();
        assertEquals("demo.DemoApp", apps.get(0).getAsString());
    }

    private static void write(File f, String text) throws Exception {
        Files.write(f.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    private static String read(File f) throws Exception {
        return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
    }
}
