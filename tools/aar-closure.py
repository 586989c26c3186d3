#!/usr/bin/env python3
"""Dev-time helper (NOT part of the build): compute the flat, Gradle-like
("highest version wins", Gradle constraints honoured) closure of a set of
AndroidX / Material roots, reading POMs from ~/.m2 and fetching missing ones
with one `mvn dependency:resolve` per round.  Prints <dependency> elements
(with the right <type>: aar or jar) to paste into pom.xml.

usage: tools/aar-closure.py [--scope test] g:a:v [g:a:v ...]
"""
import os, re, subprocess, sys, tempfile
import xml.etree.ElementTree as ET

M2 = os.path.expanduser('~/.m2/repository')
NS = '{http://maven.apache.org/POM/4.0.0}'

def vkey(v):
    """1.7.0-alpha01 < 1.7.0-beta02 < 1.7.0-rc01 < 1.7.0 < 1.7.1"""
    m = re.match(r'^([0-9.]+)(?:-([a-zA-Z]+)(\d*))?', v)
    if not m:
        return ((0,), 0, 0)
    nums = tuple(int(x) for x in m.group(1).strip('.').split('.')) + (0,) * 4
    rank = {'alpha': -4, 'beta': -3, 'rc': -2}.get((m.group(2) or '').lower(), 0 if not m.group(2) else -5)
    return (nums[:5], rank, int(m.group(3) or 0))

def pom_path(g, a, v):
    return os.path.join(M2, g.replace('.', '/'), a, v, f'{a}-{v}.pom')

def fetch(coords):
    coords = [c for c in coords if not os.path.exists(pom_path(*c))]
    if not coords:
        return
    d = tempfile.mkdtemp()
    deps = ''.join(f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>pom</type>'
                   '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>'
                   for g, a, v in coords)
    open(os.path.join(d, 'pom.xml'), 'w').write(
        '<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
        '<groupId>tmp</groupId><artifactId>tmp</artifactId><version>1</version>'
        f'<dependencies>{deps}</dependencies></project>')
    # what can't be had (e.g. com.android.support) is left out of the closure
    subprocess.run(['mvn', '-B', '-q', 'dependency:resolve', '-DexcludeTransitive=true'], cwd=d,
                   capture_output=True, text=True)

def read(g, a, v):
    t = ET.parse(pom_path(g, a, v)).getroot()
    pk = t.findtext(NS + 'packaging') or 'jar'
    deps, cons = [], []
    for sect, lst in (('dependencies', deps), ('dependencyManagement/' + NS + 'dependencies', cons)):
        node = t.find(NS + sect)
        if node is None:
            continue
        for d in node.findall(NS + 'dependency'):
            sc = d.findtext(NS + 'scope') or 'compile'
            if sc not in ('compile', 'runtime') or (d.findtext(NS + 'optional') == 'true'):
                continue
            if (d.findtext(NS + 'type') or 'jar') == 'pom':
                continue
            ver = (d.findtext(NS + 'version') or '').strip('[]()').split(',')[0]
            if not ver or '$' in ver:
                continue
            lst.append((d.findtext(NS + 'groupId'), d.findtext(NS + 'artifactId'), ver))
    return pk, deps, cons

def main():
    args = sys.argv[1:]
    scope = 'compile'
    if args[:1] == ['--scope']:
        scope, args = args[1], args[2:]
    best = {}
    for c in args:
        g, a, v = c.split(':')
        best[(g, a)] = v
    info = {}
    while True:
        todo = [(g, a, v) for (g, a), v in best.items() if (g, a, v) not in info]
        if not todo:
            break
        fetch(todo)
        changed = False
        for g, a, v in todo:
            if g.startswith('com.android.support') or not os.path.exists(pom_path(g, a, v)):
                info[(g, a, v)] = ('missing', [], [])
                continue
            info[(g, a, v)] = read(g, a, v)
        # recompute closure from roots with current best versions
        seen, stack = set(), [tuple(c.split(':')[:2]) for c in args]
        newbest = dict(best)
        cons = {}
        while stack:
            ga = stack.pop()
            if ga in seen:
                continue
            seen.add(ga)
            key = (ga[0], ga[1], newbest[ga])
            if key not in info:
                continue
            _, deps, cs = info[key]
            for g, a, v in deps:
                if (g, a) not in newbest or vkey(v) > vkey(newbest[(g, a)]):
                    newbest[(g, a)] = v
                stack.append((g, a))
            for g, a, v in cs:
                if (g, a) not in cons or vkey(v) > vkey(cons[(g, a)]):
                    cons[(g, a)] = v
        for ga, v in cons.items():
            if ga in newbest and vkey(v) > vkey(newbest[ga]):
                newbest[ga] = v
        best = {ga: v for ga, v in newbest.items() if ga in seen or ga in cons and ga in newbest}
        best = {ga: newbest[ga] for ga in seen}
    for (g, a), v in sorted(best.items()):
        pk = info[(g, a, v)][0]
        t = '<type>aar</type>' if pk == 'aar' else ''
        s = '' if scope == 'compile' else f'<scope>{scope}</scope>'
        print(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{t}{s}<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>')

main()
