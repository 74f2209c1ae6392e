/*
 * Annotation processor that, in each round, turns classes marked with the fragment and activity
 * destination annotations into a URL-keyed JSON route table, and turns the application-inject
 * classes into a JSON list of names. process collects elements from the round, handleDestination
 * and handleInject fill a map and a list, and writeFile serializes each into the module's assets
 * folder. init must run first because it sets the messager and filer fields that the other methods
 * use.
 */
package com.vellarex.ibd.smart.compiler;

import com.vellarex.ibd.smart.annotation.ActivityDestination;
import com.vellarex.ibd.smart.annotation.ApplicationInject;
import com.vellarex.ibd.smart.annotation.FragmentDestination;
import com.vellarex.ibd.smart.annotation.NavInfo;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.annotation.processing.AbstractProcessor;
import javax.annotation.processing.Filer;
import javax.annotation.processing.Messager;
import javax.annotation.processing.ProcessingEnvironment;
import javax.annotation.processing.RoundEnvironment;
import javax.annotation.processing.SupportedAnnotationTypes;
import javax.annotation.processing.SupportedSourceVersion;
import javax.lang.model.SourceVersion;
import javax.lang.model.element.Element;
import javax.lang.model.element.TypeElement;
import javax.tools.Diagnostic;
import javax.tools.FileObject;
import javax.tools.StandardLocation;

@SupportedAnnotationTypes({"com.vellarex.ibd.smart.annotation.FragmentDestination", "com.vellarex.ibd.smart.annotation.ActivityDestination", "com.vellarex.ibd.smart.annotation.ApplicationInject"})
@SupportedSourceVersion(SourceVersion.RELEASE_8)
public class NavProcessor extends AbstractProcessor {
    // Set in init; used for the notes and warnings, and for the errors that flag duplicate URLs.
    private Messager messager;
    private Filer filer;

    // Called by the framework before process; caches the messager and filer.
    @Override
    public void init(ProcessingEnvironment processingEnvironment) {
        super.init(processingEnvironment);
        messager = processingEnvironment.getMessager();
        filer = processingEnvironment.getFiler();
        messager.printMessage(Diagnostic.Kind.WARNING, "注解调用");
    }

    // Runs once per round; each call rebuilds the map and list from that round's elements only and
    // rewrites both files, writing an empty string when nothing was found. Returning true claims
    // these annotations so no other processor handles them.
    @Override
    public boolean process(Set<? extends TypeElement> set, RoundEnvironment roundEnvironment) {
        messager.printMessage(Diagnostic.Kind.WARNING, "开始生成");
        //页面跳转路由表的生成
        Set<? extends Element> elementsAnnotatedWithFragmentDes = roundEnvironment.getElementsAnnotatedWith(FragmentDestination.class);
        Set<? extends Element> elementsAnnotatedWithActivityDes = roundEnvironment.getElementsAnnotatedWith(ActivityDestination.class);
        Class<FragmentDestination> fragmentDestinationClass = FragmentDestination.class;
        // Keyed by page URL; fragments go in before activities, so on a URL clash the fragment
        // entry wins and the activity is reported.
        HashMap<String, NavInfo> navInfoMap = new HashMap<>();
        handleDestination(elementsAnnotatedWithFragmentDes, fragmentDestinationClass, navInfoMap);
        handleDestination(elementsAnnotatedWithActivityDes, ActivityDestination.class, navInfoMap);
        String content = "";
        if (!navInfoMap.isEmpty()) {
            content = new Gson().toJson(navInfoMap);
        }
        messager.printMessage(Diagnostic.Kind.WARNING, "-----" + content + "-----");
        writeFile(content, "pageRouter");
        //汇总所有标注了ApplicationInject的类名
        Set<? extends Element> elementsAnnotatedWithInject = roundEnvironment.getElementsAnnotatedWith(ApplicationInject.class);
        Class<ApplicationInject> injectClass = ApplicationInject.class;
        // 12 is only an initial capacity; the list grows as needed.
        List<String> className = new ArrayList<>(12);
        handleInject(elementsAnnotatedWithInject, injectClass, className);
        String json = "";
        if (!className.isEmpty()) {
            json = new Gson().toJson(className);
        }
        writeFile(json, "applicationRouter");
        return true;
    }

    /**
     * 收集所有标注了ApplicationInject的类的全限定名
     */
    private void handleInject(Set<? extends Element> elements, Class<ApplicationInject> injectClass, List<String> className) {
        Iterator<? extends Element> iterator = elements.iterator();
        while (iterator.hasNext()) {
            Element element = iterator.next();
            // The cast holds because the annotation targets types only.
            TypeElement typeElement = (TypeElement) element;
            String classPackageName = typeElement.getQualifiedName().toString();
            className.add(classPackageName);
        }

    }

    // Adds one entry per URL of each annotated class to navInfoMap; all entries from a class share
    // its class name, flags and id.
    private void handleDestination(Set<? extends Element> elements, Class<? extends Annotation> clazz, HashMap<String, NavInfo> navInfoMap) {
        Iterator<? extends Element> iterator = elements.iterator();
        while (iterator.hasNext()) {
            Element element = iterator.next();
            TypeElement typeElement = (TypeElement) element;
            String classPackageName = typeElement.getQualifiedName().toString();
            // The id is derived from the fully qualified name, so it stays the same across builds
            // while the name does; two URLs of one class get the same id.
            int id = Math.abs(classPackageName.hashCode());
            // Looking up by the passed class decides which branch below runs; an activity never
            // sets pageUrls, so it yields at most one entry.
            Annotation annotation = typeElement.getAnnotation(clazz);
            boolean isFragment = false;
            boolean asStarter = false;
            boolean needLogin = false;
            // This stays null only when the annotation is neither kind. A fragment's default empty
            // pageUrl is non-null and is still registered unless pageUrls are given.
            String pageUrl = null;
            // 定义字符串数组类型的变量
            String[] pageUrls = null;
            if (annotation instanceof FragmentDestination) {
                FragmentDestination fragmentDestination = (FragmentDestination) annotation;
                // 处理页面的 URL
                pageUrl = fragmentDestination.pageUrl();
                pageUrls = fragmentDestination.pageUrls();
                messager.printMessage(Diagnostic.Kind.NOTE, pageUrl);
                asStarter = fragmentDestination.asStarter();
                needLogin = fragmentDestination.needLogin();
                isFragment = true;
            } else if (annotation instanceof ActivityDestination) {
                ActivityDestination atyDestination = (ActivityDestination) annotation;
                pageUrl = atyDestination.pageUrl();
                asStarter = atyDestination.asStarter();
                needLogin = atyDestination.needLogin();
            }
            // The single URL is skipped only when it is empty and pageUrls has entries. For
            // example pageUrls = {"a","b"} registers "a" and "b" only, while pageUrl = "x" with
            // pageUrls = {"a"} registers "x" and "a", and a fragment with neither registers the
            // empty URL.
            if (pageUrl != null && !(pageUrl.isEmpty() && pageUrls != null && pageUrls.length > 0)) {
                messager.printMessage(Diagnostic.Kind.WARNING, pageUrl);
                // A duplicate URL keeps the first entry and prints an ERROR naming the later
                // class, which makes the compilation fail.
                if (navInfoMap.containsKey(pageUrl)) {
                    messager.printMessage(Diagnostic.Kind.ERROR, classPackageName);
                } else {
                    NavInfo info = new NavInfo();
                    info.setId(id);
                    info.setNeedLogin(needLogin);
                    info.setAsStarter(asStarter);
                    info.setPageUrl(pageUrl);
                    info.setClassName(classPackageName);
                    info.setIsFragment(isFragment);
                    navInfoMap.put(pageUrl, info);
                }

            }
            // 如果 pageUrls 不为空，遍历数组并处理每个 URL
            if (pageUrls != null && pageUrls.length > 0) {
                // Each listed URL is checked against the map on its own, so a repeat within the
                // same array also reports an error.
                for (String currentPageUrl : pageUrls) {
                    // 注意：这里使用新的变量 currentPageUrl，避免覆盖原始的 pageUrl 变量
                    messager.printMessage(Diagnostic.Kind.WARNING, currentPageUrl);
                    if (navInfoMap.containsKey(currentPageUrl)) {
                        messager.printMessage(Diagnostic.Kind.ERROR, classPackageName);
                    } else {
                        NavInfo info = new NavInfo();
                        info.setId(id);
                        info.setNeedLogin(needLogin);
                        info.setAsStarter(asStarter);
                        info.setPageUrl(currentPageUrl);
                        info.setClassName(classPackageName);
                        info.setIsFragment(isFragment);
                        navInfoMap.put(currentPageUrl, info);
                    }
                }
            }
        }
    }

    /**
     * 将内容写入模块的 src/main/assets/ 目录下的 json 文件
     */
    private void writeFile(String content, String fileName) {
        // Writes to <module>/src/main/assets/<module>$<fileName>.json. The Filer resource is
        // created only to learn the class output path; nothing is written to it.
        FileOutputStream fos = null;
        OutputStreamWriter osr = null;
        try {
            // An empty package name places the resource directly under the class output root.
            FileObject resource = filer.createResource(StandardLocation.CLASS_OUTPUT, "", fileName);
            //例如：project/app/build/intermediates/javac/debug/classes/
            String rootPath = resource.toUri().getPath();
            // Cuts at the first "/build". Example:
            // .../project/app/build/intermediates/javac/debug/classes/pageRouter gives
            // .../project/app and module name app, so the file is app$pageRouter.json. A path
            // without "/build" makes substring throw StringIndexOutOfBoundsException, which the
            // IOException catch does not cover.
            String appPath1 = rootPath.substring(0, rootPath.indexOf("/build"));
            //模块名，例如 app
            String appName1 = appPath1.substring(appPath1.lastIndexOf("/") + 1);
            String outputPath = appPath1 + "/src/main/assets/";
            File file1 = new File(outputPath);
            file1.deleteOnExit();
            // mkdirs does nothing when the directory already exists.
            file1.mkdirs();

            File file = new File(file1, appName1 + "$" + fileName + ".json");
            //创建新文件
            file.createNewFile();

            // FileOutputStream truncates, so the file holds only this round's content.
            fos = new FileOutputStream(file);
            osr = new OutputStreamWriter(fos, "UTF-8");
            osr.write(content);
            osr.flush();

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closing the writer first flushes it and closes fos too; closing fos again has no
            // effect.
            FileUtils.closeStream(osr);
            FileUtils.closeStream(fos);
        }
    }
}
