#!/usr/bin/env python3
"""Dev-time helper (not part of the build): finds the first-commit files that don't compile yet
and writes them as compiler excludes into pom.xml (between the EXCLUDES markers).

Compiles every .java file of src/main/java and stubs/ with javac against the class path of a
finished `mvn generate-sources` (android-all, the jars, the unzipped AAR classes, the generated R
and the Kotlin classes), drops each file that has an error, and repeats until the rest compiles.

usage: tools/excludes.py [--build-dir target] [--check]   (--check: print, don't write pom.xml)
"""
import glob, os, re, subprocess, sys, tempfile

base = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
args = sys.argv[1:]
build = os.path.join(base, args[args.index('--build-dir') + 1]) if '--build-dir' in args else os.path.join(base, 'target')
check = '--check' in args


def classpath():
    cp_file = os.path.join(build, 'excludes-cp.txt')
    subprocess.run(['mvn', '-B', '-q', '-o', 'dependency:build-classpath', '-Dmdep.outputFile=' + cp_file,
                    '-Dmdep.includeScope=compile', '-Dbuild.dir=' + build], cwd=base, check=True)
    jars = [j for j in open(cp_file).read().strip().split(':') if j.endswith('.jar')]
    jars += glob.glob(os.path.join(build, 'aars/main/*/classes.jar'))
    jars += glob.glob(os.path.join(build, 'aars/main/*/libs/*.jar'))
    kotlin = os.path.join(build, 'kotlin-classes')
    return ':'.join(jars + [kotlin])


def sources():
    out = []
    for root in ('src/main/java', 'stubs'):
        for d, _, fs in os.walk(os.path.join(base, root)):
            out += [os.path.join(d, f) for f in fs if f.endswith('.java')]
    out += glob.glob(os.path.join(build, 'generated-sources/r/**/*.java'), recursive=True)
    return sorted(out)


def kotlin(cp):
    kt = []
    for d, _, fs in os.walk(os.path.join(base, 'src/main/java')):
        kt += [os.path.join(d, f) for f in fs if f.endswith('.kt')]
    out = os.path.join(build, 'kotlin-classes')
    os.makedirs(out, exist_ok=True)
    # kotlin-maven-plugin already compiled them into target/classes: copy those classes
    for k in kt:
        pkg = re.search(r'^package\s+([\w.]+)', open(k).read(), re.M).group(1).replace('.', '/')
        for c in glob.glob(os.path.join(build, 'classes', pkg, os.path.basename(k)[:-3] + '*.class')):
            dst = os.path.join(out, pkg)
            os.makedirs(dst, exist_ok=True)
            subprocess.run(['cp', c, dst])


def main():
    cp = classpath()
    kotlin(cp)
    files = sources()
    excluded = set()
    out = tempfile.mkdtemp()
    while True:
        todo = [f for f in files if f not in excluded]
        lst = os.path.join(out, 'files.txt')
        open(lst, 'w').write('\n'.join(todo))
        r = subprocess.run(['javac', '-proc:none', '-nowarn', '-Xmaxerrs', '100000', '-encoding', 'UTF-8',
                            '-XDshould-stop.ifError=FLOW', '-implicit:none', '-sourcepath', '', '-J-Xmx3g',
                            '--release', '17', '-d', os.path.join(out, 'classes'), '-cp', cp, '@' + lst],
                           capture_output=True, text=True)
        bad = set()
        for line in r.stderr.splitlines():
            m = re.match(r'^(/\S+\.java):\d+: error:', line)
            if m:
                bad.add(m.group(1))
        bad = {b for b in bad if '/generated-sources/' not in b}
        print('round: %d files, %d with errors' % (len(todo), len(bad)), file=sys.stderr)
        if not bad:
            if r.returncode:
                print(r.stderr[-3000:], file=sys.stderr)
                raise SystemExit('javac failed without file errors')
            break
        excluded |= bad
    rel = sorted(os.path.relpath(f, os.path.join(base, 'src/main/java')) for f in excluded
                 if f.startswith(os.path.join(base, 'src/main/java')))
    stubs_bad = sorted(f for f in excluded if f.startswith(os.path.join(base, 'stubs')))
    if stubs_bad:
        print('WARNING stubs/ files with errors: ' + ' '.join(stubs_bad), file=sys.stderr)
    print('%d files excluded' % len(rel), file=sys.stderr)
    if check:
        print('\n'.join(rel))
        return
    pom = os.path.join(base, 'pom.xml')
    s = open(pom).read()
    body = ''.join('            <exclude>%s</exclude>\n' % f for f in rel)
    s = re.sub(r'(<!-- EXCLUDES start -->\n).*?(\s*<!-- EXCLUDES end -->)', lambda m: m.group(1) + body.rstrip('\n') + m.group(2), s, flags=re.S)
    open(pom, 'w').write(s)


main()
