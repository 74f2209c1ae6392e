#!/usr/bin/env python3
"""Build step run by pom.xml (generate-sources): the Android part of the build that Maven lacks.

1. Unpacks every AAR that maven-dependency-plugin copied to <target>/aars: its classes.jar and
   libs/*.jar go onto the class path (unzipped into <target>/classes), its res/ is adapted for
   aapt v1 on a copy (sanitize).
2. One aapt run links src/main/res with every AAR's res against the API 29 framework-res.apk and
   writes R.java for the application id, each project R package and each AAR package, and the
   .ap_ that Robolectric loads.
   The app's assets and the AARs' assets go into the .ap_ too.
3. Patches android:lStar into each R's ColorStateListItem styleable (androidx.core reads it).
4. Compiles the R classes into <target>/classes and writes Robolectric's test_config.properties.

Usage: prepare.py BASEDIR TARGETDIR FRAMEWORK_RES_APK
"""
import hashlib
import os
import re
import shutil
import subprocess
import sys
import zipfile

APP_ID = "com.vellarex.huainan.intelligence.travel"
# R packages that the project's own code imports
PROJECT_R = [
    "com.vellarex.ibd.base.model", "com.vellarex.ibd.model.widget", "com.vellarex.ibd.model.pandaad",
    "com.vellarex.ibd.smart.model.custom.bus", "com.vellarex.customize.bus.http",
    "com.vellarex.customize.bus.model.xd.nfc", "com.vellarex.user", "com.vellarex.model.pay",
    "com.lanmevik.media", "com.norrinix.loader", "com.lb.frey.lib_camera",
]
LSTAR = "0x0101063f"
# AARs built against the old support library (SmartRefreshLayout 2.1.0): their class files are moved onto
# AndroidX, as Android's build does with such libraries ("jetifier").
SUPPORT_LIBRARY_AARS = ("refresh-layout-kernel-", "refresh-header-classics-", "refresh-footer-classics-",
                        "refresh-drawable-paint-")
ANDROIDX_NAMES = [
    ("android/support/annotation/", "androidx/annotation/"),
    ("android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"),
    ("android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"),
    ("android/support/v4/app/", "androidx/fragment/app/"),
    ("android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"),
    ("android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"),
    ("android/support/v4/view/", "androidx/core/view/"),
    ("android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"),
    ("android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"),
]


def jetify(data, names=None):
    """Rewrites the support-library class names in a class file's constant pool to AndroidX ones."""
    out = bytearray(data[:10])
    count = int.from_bytes(data[8:10], "big")
    i, n = 10, 1
    while n < count:
        tag = data[i]
        if tag == 1:
            length = int.from_bytes(data[i + 1:i + 3], "big")
            s = data[i + 3:i + 3 + length]
            for old, new in names or ANDROIDX_NAMES:
                s = s.replace(old.encode(), new.encode())
            out += bytes([1]) + len(s).to_bytes(2, "big") + s
            i += 3 + length
        else:
            size = {3: 5, 4: 5, 5: 9, 6: 9, 7: 3, 8: 3, 9: 5, 10: 5, 11: 5, 12: 5, 15: 4, 16: 3, 17: 5, 18: 5,
                    19: 3, 20: 3}[tag]
            out += data[i:i + size]
            i += size
            if tag in (5, 6):
                n += 1
        n += 1
    return bytes(out + data[i:])

# Served libraries that com.norrinix calls under its own shaded package names (maven-dependency-plugin
# copies them to <target>/relocate): their classes and resources go into <target>/classes relocated.
RELOCATED_NAMES = [(a + s, b + s) for a, b in [("com/alibaba/fastjson", "com/norrinix/thirdparty/fastjson"),
                                               ("okhttp3", "com/norrinix/thirdparty/okhttp3"),
                                               ("okio", "com/norrinix/thirdparty/okio"),
                                               ("androidx/arch/core", "com/norrinix/thirdparty/arch/core")] for s in "/."]


def relocate_jars(target):
    src, classes = os.path.join(target, "relocate"), os.path.join(target, "classes")
    for name in sorted(os.listdir(src)) if os.path.isdir(src) else []:
        stamp = os.path.join(classes, ".relocated-" + name)
        if os.path.exists(stamp):
            continue
        with zipfile.ZipFile(os.path.join(src, name)) as z:
            for n in z.namelist():
                if n.endswith("/") or n.startswith("META-INF/"):
                    continue
                dest = os.path.join(classes, relocate_name(n))
                # a class whose own source the project builds (FastSafeIterableMap) is left to that file
                if os.path.exists(os.path.join(target, "src/java", relocate_name(n)[:-len(".class")] + ".java")):
                    continue
                os.makedirs(os.path.dirname(dest), exist_ok=True)
                data = z.read(n)
                with open(dest, "wb") as out:
                    out.write(jetify(data, RELOCATED_NAMES) if n.endswith(".class") else data)
        open(stamp, "w").close()


def relocate_name(n):
    for old, new in RELOCATED_NAMES:
        if n.startswith(old):
            return new + n[len(old):]
    return n


DROP_DIR = re.compile(r"^(values|color|drawable|layout|anim|animator|xml|mipmap|font|menu|raw)(-.*)?-v(3[0-9])$")


def sanitize(res):
    """Rewrites an AAR's res/ in place so that aapt v1 accepts it."""
    macros = {}
    for dp, _, fn in os.walk(res):
        for f in fn:
            if f.endswith(".xml") and "/values" in dp:
                text = open(os.path.join(dp, f), encoding="utf-8").read()
                for m in re.finditer(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', text, re.S):
                    macros[m.group(1)] = m.group(2).strip()
    for d in list(os.listdir(res)):
        if DROP_DIR.match(d):
            shutil.rmtree(os.path.join(res, d))
    for dp, _, fn in os.walk(res):
        for f in fn:
            if not f.endswith(".xml"):
                continue
            p = os.path.join(dp, f)
            t = open(p, encoding="utf-8").read()
            o = t
            t = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', t)
            t = re.sub(r'<attr\s+name="android:lStar"\s*/>', "", t)
            t = re.sub(r'\s+android:lStar="[^"]*"', "", t)
            t = re.sub(r'<attr\s+format="[^"]*"\s+name="(android:[^"]+)"', r'<attr name="\1"', t)
            t = re.sub(r'<attr\s+name="(android:[^"]+)"\s+format="[^"]*"', r'<attr name="\1"', t)
            if macros:
                t = re.sub(r'\s*<macro\s+name="[^"]+"\s*>.*?</macro>', "", t, flags=re.S)
                for _ in range(3):
                    t = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros.get(m.group(1), m.group(0)), t)
            t = re.sub(r'<dimen\s+name="([^"]+)"\s*>\s*(-?[0-9.]+%p?)\s*</dimen>',
                       r'<item name="\1" type="dimen" format="fraction">\2</item>', t)
            if "/layout" in dp:
                t = t.replace('"@id/', '"@+id/')
            if t != o:
                open(p, "w", encoding="utf-8").write(t)


def unzip_classes(jar, classes, support_library=False):
    with zipfile.ZipFile(jar) as z:
        for n in z.namelist():
            # classes, and the .kotlin_module files through which Kotlin finds top-level functions
            if n.endswith("/") or not (n.endswith(".class") and not n.startswith("META-INF/")
                                        or n.startswith("META-INF/") and n.endswith(".kotlin_module")):
                continue
            dest = os.path.join(classes, n)
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            with open(dest, "wb") as out:
                data = z.read(n)
                out.write(jetify(data) if support_library and n.endswith(".class") else data)


def unpack_aars(target):
    """Returns [(package, res dir or None)] for every AAR."""
    aars = os.path.join(target, "aars")
    out = os.path.join(target, "aar")
    classes = os.path.join(target, "classes")
    os.makedirs(out, exist_ok=True)
    result = []
    for name in sorted(os.listdir(aars)) if os.path.isdir(aars) else []:
        if not name.endswith(".aar"):
            continue
        d = os.path.join(out, name[:-4])
        stamp = os.path.join(d, ".done")
        if not os.path.exists(stamp):
            shutil.rmtree(d, ignore_errors=True)
            with zipfile.ZipFile(os.path.join(aars, name)) as z:
                z.extractall(d)
            if os.path.isdir(os.path.join(d, "res")):
                sanitize(os.path.join(d, "res"))
            open(stamp, "w").close()
        cstamp = os.path.join(classes, ".aar-" + name)
        if not os.path.exists(cstamp):
            jars = [os.path.join(d, "classes.jar")]
            libs = os.path.join(d, "libs")
            if os.path.isdir(libs):
                jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith(".jar")]
            for j in jars:
                if os.path.exists(j):
                    unzip_classes(j, classes, name.startswith(SUPPORT_LIBRARY_AARS))
            os.makedirs(classes, exist_ok=True)
            open(cstamp, "w").close()
        manifest = open(os.path.join(d, "AndroidManifest.xml"), encoding="utf-8").read()
        pkg = re.search(r'package="([^"]+)"', manifest).group(1)
        res = os.path.join(d, "res")
        result.append((pkg, res if os.path.isdir(res) and os.listdir(res) else None))
    return result


def tree_digest(paths):
    h = hashlib.sha1()
    for p in paths:
        if os.path.isfile(p):
            st = os.stat(p)
            h.update(f"{p}:{st.st_mtime_ns}:{st.st_size}".encode())
            continue
        for dp, dn, fn in os.walk(p):
            dn.sort()
            for f in sorted(fn):
                q = os.path.join(dp, f)
                st = os.stat(q)
                h.update(f"{q}:{st.st_mtime_ns}:{st.st_size}".encode())
    return h.hexdigest()


def patch_lstar(rjava):
    """Adds android:lStar to ColorStateListItem, which aapt v1 (API 29) can't link."""
    t = open(rjava, encoding="utf-8").read()
    m = re.search(r"(public static (?:final )?int\[\] ColorStateListItem\s*=\s*\{)([^}]*)(\};)", t)
    if not m or LSTAR in m.group(2):
        return
    vals = [v.strip() for v in m.group(2).split(",") if v.strip()]
    ints = sorted(vals + [LSTAR], key=lambda v: int(v, 16))
    pos = ints.index(LSTAR)
    t = t[:m.start(2)] + "\n            " + ", ".join(ints) + "\n        " + t[m.end(2):]

    def shift(mm):
        i = int(mm.group(3))
        return f"{mm.group(1)}{mm.group(2)} = {i + 1 if i >= pos else i};"
    t = re.sub(r"(public static (?:final )?int )(ColorStateListItem_[A-Za-z_]+)\s*=\s*(\d+);", shift, t)
    decl = re.search(r"public static (final )?int ColorStateListItem_", t)
    final = decl.group(1) or "" if decl else ""
    t = t.replace("public static " + final + "int ColorStateListItem_",
                  f"public static {final}int ColorStateListItem_android_lStar = {pos};\n        "
                  f"public static {final}int ColorStateListItem_", 1)
    open(rjava, "w", encoding="utf-8").write(t)


def main():
    base, target, framework = sys.argv[1], sys.argv[2], sys.argv[3]
    aars = unpack_aars(target)
    relocate_jars(target)
    res_dirs = [os.path.join(base, "src/main/res")] + [r for _, r in aars if r]
    manifest = os.path.join(base, "src/main/AndroidManifest.xml")
    assets = os.path.join(base, "src/main/assets")
    gen = os.path.join(target, "generated-sources/r")
    classes = os.path.join(target, "classes")
    apk = os.path.join(target, "app.ap_")
    aar_assets = [os.path.join(target, "aar", d, "assets") for d in sorted(os.listdir(os.path.join(target, "aar")))
                  if os.path.isdir(os.path.join(target, "aar", d, "assets"))]
    digest = tree_digest(res_dirs + [manifest, assets, __file__] + aar_assets)
    stamp = os.path.join(target, "aapt.digest")
    if not (os.path.exists(stamp) and open(stamp).read() == digest and os.path.exists(apk)):
        shutil.rmtree(gen, ignore_errors=True)
        os.makedirs(gen)
        packages = []
        for p in PROJECT_R + [p for p, _ in aars]:
            if p != APP_ID and p not in packages:
                packages.append(p)
        cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
               "-M", manifest, "-I", framework, "-J", gen, "-F", apk,
               "--extra-packages", ":".join(packages)]
        for r in res_dirs:
            if os.path.isdir(r):
                cmd += ["-S", r]
        # the app's assets and every AAR's (e.g. threetenabp's time-zone data), merged: aapt takes one -A
        merged = os.path.join(target, "merged-assets")
        shutil.rmtree(merged, ignore_errors=True)
        os.makedirs(merged)
        for a in [assets] + aar_assets:
            if os.path.isdir(a):
                shutil.copytree(a, merged, dirs_exist_ok=True)
        cmd += ["-A", merged]
        subprocess.run(cmd, check=True)
        rfiles = []
        for dp, _, fn in os.walk(gen):
            for f in fn:
                if f == "R.java":
                    patch_lstar(os.path.join(dp, f))
                    rfiles.append(os.path.join(dp, f))
        with open(os.path.join(target, "r-files.txt"), "w") as lst:
            lst.write("\n".join(rfiles) + "\n")
        subprocess.run(["javac", "-nowarn", "-encoding", "UTF-8", "-source", "17", "-target", "17",
                        "-d", classes, "@" + os.path.join(target, "r-files.txt")], check=True)
        open(stamp, "w").write(digest)
    tools = os.path.join(classes, "com/android/tools")
    os.makedirs(tools, exist_ok=True)
    with open(os.path.join(tools, "test_config.properties"), "w") as f:
        f.write(f"android_resource_apk={apk}\n"
                f"android_merged_manifest={manifest}\n"
                f"android_custom_package={APP_ID}\n")


if __name__ == "__main__":
    main()
