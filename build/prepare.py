#!/usr/bin/env python3
"""Prepares what Maven cannot: the Android libraries (AARs) and the app's resources.

1. Copies the AARs of android-libs/pom.xml with their dependencies (mvn dependency:copy-dependencies).
2. Merges their classes (and the plain jars they bring) into target/android-libs/android-libs.jar, a dependency of pom.xml.
3. Runs Debian's aapt over src/main/res and the AARs' res: R classes into target/generated-sources/r, the resource
   package into target/app.ap_, and com/android/tools/test_config.properties (read by Robolectric) into target/test-config.
Run from the project's root before Maven compiles; aapt comes from `apt-get install aapt android-framework-res`.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, "target")
LIBS = os.path.join(TARGET, "android-libs")
DEPS = os.path.join(LIBS, "deps")
FRAMEWORK_RES = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.albeza.albeza_v2_ltb"
# Packages whose classes are needed but whose resources would clash with AndroidX's (the same attributes).
NO_RES = ("com.android.support.", "android.arch.")


def run(*cmd):
    subprocess.run(cmd, check=True, cwd=ROOT)


def copy_libraries():
    shutil.rmtree(DEPS, ignore_errors=True)
    run("mvn", "-q", "-B", "-f", "android-libs/pom.xml", "dependency:copy-dependencies",
        "-DoutputDirectory=" + DEPS, "-Dmdep.prependGroupId=true")


def unpack_aars():
    """Unpacks each AAR; returns [(name, res dir or None, manifest package)]."""
    out = []
    for name in sorted(os.listdir(DEPS)):
        if not name.endswith(".aar"):
            continue
        folder = os.path.join(LIBS, "aar", name[:-4])
        shutil.rmtree(folder, ignore_errors=True)
        with zipfile.ZipFile(os.path.join(DEPS, name)) as aar:
            aar.extractall(folder)
        manifest = open(os.path.join(folder, "AndroidManifest.xml"), encoding="utf-8").read()
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        res = os.path.join(folder, "res")
        if not os.path.isdir(res) or not os.listdir(res) or name.startswith(NO_RES):
            res = None
        r_txt = os.path.join(folder, "R.txt")
        has_r = os.path.exists(r_txt) and os.path.getsize(r_txt) > 0
        out.append((name, folder, res, package if has_r else None))
    return out


def merge_jars(aars):
    jars = [os.path.join(DEPS, n) for n in sorted(os.listdir(DEPS)) if n.endswith(".jar")]
    for _, folder, _, _ in aars:
        jars.append(os.path.join(folder, "classes.jar"))
        libs = os.path.join(folder, "libs")
        if os.path.isdir(libs):
            jars += [os.path.join(libs, n) for n in sorted(os.listdir(libs)) if n.endswith(".jar")]
    seen = set()
    with zipfile.ZipFile(os.path.join(LIBS, "android-libs.jar"), "w", zipfile.ZIP_DEFLATED) as merged:
        for jar in jars:
            if not os.path.exists(jar):
                continue
            with zipfile.ZipFile(jar) as part:
                for entry in part.infolist():
                    if entry.is_dir() or entry.filename in seen or entry.filename.startswith("META-INF/"):
                        continue
                    seen.add(entry.filename)
                    merged.writestr(entry, part.read(entry.filename))


def build_resources(aars):
    gen = os.path.join(TARGET, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-J", gen,
           "-M", "src/main/AndroidManifest.xml", "-S", "src/main/res"]
    packages = []
    for _, _, res, package in aars:
        if res:
            cmd += ["-S", res]
        if package and package not in packages and package != APP_PACKAGE:
            packages.append(package)
    packages += [p for p in open(os.path.join(ROOT, "build", "r-packages")).read().split() if p not in packages]
    cmd += ["--extra-packages", ":".join(packages), "-I", FRAMEWORK_RES, "-F", os.path.join(TARGET, "app.ap_")]
    run(*cmd)
    config = os.path.join(TARGET, "test-config", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as fh:
        fh.write("android_resource_apk=%s\n" % os.path.join(TARGET, "app.ap_"))
        fh.write("android_merged_manifest=%s\n" % os.path.join(ROOT, "src", "main", "AndroidManifest.xml"))
        fh.write("android_custom_package=%s\n" % APP_PACKAGE)


def main(steps):
    if not shutil.which("aapt") or not os.path.exists(FRAMEWORK_RES):
        subprocess.run("apt-get update -qq && apt-get install -y -qq aapt android-framework-res", shell=True, check=True)
    os.makedirs(LIBS, exist_ok=True)
    if "libs" in steps:
        copy_libraries()
    aars = unpack_aars()
    if "libs" in steps:
        merge_jars(aars)
    if "res" in steps:
        build_resources(aars)


if __name__ == "__main__":
    sys.exit(main(sys.argv[1:] or ["libs", "res"]))
