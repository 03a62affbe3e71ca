#!/usr/bin/env python3
"""Rewrites the list of source files not yet in the build (pom.xml, between the not-yet-in-build markers).

Compiles src/main/java with stubs/java and the R classes (run build/prepare.py first) and leaves out every file that
fails, again and again, until what is left compiles. Usage: python3 build/include.py
"""
import os
import re
import subprocess
import tempfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
POM = os.path.join(ROOT, "pom.xml")
SRC = "src/main/java"


def sources(folder):
    out = []
    for base, _, names in os.walk(os.path.join(ROOT, folder)):
        out += [os.path.relpath(os.path.join(base, n), ROOT) for n in names if n.endswith(".java")]
    return sorted(out)


def class_path(work):
    cp = os.path.join(work, "cp.txt")
    subprocess.run(["mvn", "-q", "-B", "-f", POM, "dependency:build-classpath", "-Dmdep.outputFile=" + cp],
                   check=True, cwd=work)
    return open(cp).read().strip()


def failing(files, cp, work):
    listing = os.path.join(work, "sources.txt")
    with open(listing, "w") as fh:
        fh.write("\n".join(files))
    run = subprocess.run(["javac", "-J-Xmx3g", "-proc:none", "-nowarn", "-encoding", "UTF-8", "-Xmaxerrs", "100000",
                          "-XDshould-stop.ifError=FLOW", "-XDshould-stop.ifNoError=FLOW", "-cp", cp,
                          "-d", os.path.join(work, "classes"), "@" + listing],
                         cwd=ROOT, capture_output=True, text=True)
    return {m.group(1) for m in re.finditer(r"^(\S+\.java):\d+: error", run.stdout + run.stderr, re.M)}


ACTIVITY_ROOTS = {"Activity", "AppCompatActivity", "FragmentActivity", "ComponentActivity"}


def activities(files):
    """Names of the non-abstract classes among files whose superclass chain reaches an Activity."""
    parent, name_of, abstract = {}, {}, set()
    for f in files + sources("stubs/java"):
        text = open(os.path.join(ROOT, f), encoding="utf-8", errors="replace").read()
        package = re.search(r"^package\s+([\w.]+);", text, re.M)
        m = re.search(r"^public\s+(abstract\s+)?(?:final\s+)?class\s+(\w+)(?:<[^{]*?>)?\s+extends\s+([\w.]+)", text, re.M)
        if package and m:
            parent[m.group(2)] = m.group(3).split(".")[-1]
            if m.group(1):
                abstract.add(m.group(2))
            if f.startswith(SRC) or f.startswith("stubs/java"):
                name_of.setdefault(m.group(2), []).append(package.group(1) + "." + m.group(2))
    out = []
    for simple, names in name_of.items():
        seen, cls = set(), simple
        while cls in parent and cls not in seen:
            seen.add(cls)
            cls = parent[cls]
        if cls in ACTIVITY_ROOTS and simple not in abstract:
            out += names
    return sorted(out)


def write_manifest(files):
    path = os.path.join(ROOT, "src/main/AndroidManifest.xml")
    text = open(path, encoding="utf-8").read()
    declared = set(re.findall(r'android:name="([\w.]+)"', text.split("<!-- activities:begin -->")[0]))
    lines = "".join('        <activity android:name="%s" />\n' % a for a in activities(files) if a not in declared)
    text = re.sub(r"(<!-- activities:begin -->\n).*?(\s*<!-- activities:end -->)",
                  lambda m: m.group(1) + lines.rstrip("\n") + m.group(2), text, flags=re.S)
    open(path, "w", encoding="utf-8").write(text)


def main():
    work = tempfile.mkdtemp(prefix="include-")
    cp = class_path(work)
    extra = sources("stubs/java") + sources("target/generated-sources/r")
    included = sources(SRC)
    while True:
        bad = failing(included + extra, cp, work)
        stuck = bad - set(included)
        if stuck:
            raise SystemExit("errors outside src/main/java:\n" + "\n".join(sorted(stuck)))
        if not bad:
            break
        included = [f for f in included if f not in bad]
        print("left out %d more, %d compile" % (len(bad), len(included)))
    left_out = [f for f in sources(SRC) if f not in set(included)]
    lines = "".join("            <exclude>%s</exclude>\n" % f[len(SRC) + 1:].replace("$", "?") for f in left_out)
    pom = open(POM, encoding="utf-8").read()
    pom = re.sub(r"(<!-- not-yet-in-build:begin -->\n).*?(\s*<!-- not-yet-in-build:end -->)",
                 lambda m: m.group(1) + lines.rstrip("\n") + m.group(2), pom, flags=re.S)
    open(POM, "w", encoding="utf-8").write(pom)
    write_manifest(included)
    print("%d of %d files in the build" % (len(included), len(sources(SRC))))


if __name__ == "__main__":
    main()
